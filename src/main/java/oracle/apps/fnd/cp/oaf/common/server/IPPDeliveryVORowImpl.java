/*
 * Gives typed access to the fourteen attributes of one row of an IPP delivery view object, on top
 * of OAViewRowImpl. Each getter and setter reads or writes the row through getAttributeInternal or
 * setAttributeInternal with an integer index constant. The two invoke-accessor methods map those
 * same indices back to the typed methods, so index-based access from the framework is routed
 * through them. The constants, both switch statements and the accessor pairs must stay in step: an
 * attribute added to only some of them is either unreachable by index or falls through to the
 * superclass.
 */
package oracle.apps.fnd.cp.oaf.common.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.jbo.server.AttributeDefImpl;

/**
 * IPP 投递视图对象的行实现
 */

public class IPPDeliveryVORowImpl extends OAViewRowImpl {

    /**
     * Header string passed to VersionInfo.recordClassVersion below together with this package
     * name; nothing else in the class reads it.
     */
    public static final String RCS_ID = "$Header: IPPDeliveryVORowImpl.java 120.0.12020000.1 2013/07/19 20:42:20 devuser noship $";

    /**
     * Evaluated once when the class is initialized, so registering the version happens as a side
     * effect of loading the class; the field keeps whatever boolean recordClassVersion returns.
     */
    public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.oaf.common.server");

    /**
     * This is the default constructor
     */
    public IPPDeliveryVORowImpl() {
    }
    
    /**
      * 取得ViewAttribute 'Username' 的属性
      */
    public String getUsername() {
        // The cast to String throws ClassCastException if the stored attribute holds a value of
        // another type; every String getter in this class follows the same pattern.
        return (String) getAttributeInternal(USERNAME);
    }

    /**
     * 设置 'Username' 的属性
     **/
     public void setUsername(String value) {
         // Stores the value by index without any checks here; the same index USERNAME is read back
         // by getUsername and by case USERNAME in both dispatch switches.
         setAttributeInternal(USERNAME, value);
    }
    
    /**
      * 取得ViewAttribute 'Password' 的属性
      */

     public String getPassword() {
         return (String) getAttributeInternal(PASSWORD);
     }

     /**
     * 设置 'Password' 的属性
      **/
      public void setPassword(String value) {
          setAttributeInternal(PASSWORD, value);
     }

     
     /**
       * 取得ViewAttribute 'Copies' 的属性
       */
     
      public oracle.jbo.domain.Number getCopies() {
          // Copies uses the framework's oracle.jbo.domain.Number, not java.lang.Number, so callers
          // passing an int or Integer must wrap it first.
          return (oracle.jbo.domain.Number) getAttributeInternal(COPIES);
      }
     
     /**
     * 设置 'Copies' 的属性
         */
       public void setCopies(oracle.jbo.domain.Number value) {
           setAttributeInternal(COPIES, value);
     }
     
     /**
       * 取得ViewAttribute 'Language' 的属性
       */
     
      public String getLanguage() {
          return (String) getAttributeInternal(LANGUAGE);
      }
     
     /**
     * 设置 'Language' 的属性
         */
       public void setLanguage(String value) {
           setAttributeInternal(LANGUAGE, value);
     }
     
       
     /**
       * 取得ViewAttribute 'NlsLanguage' 的属性
       */
     
      public String getNlsLanguage() {
          return (String) getAttributeInternal(NLSLANGUAGE);
      }
     
     /**
     * 设置 'NlsLanguage' 的属性
         */
       public void setNlsLanguage(String value) {
           setAttributeInternal(NLSLANGUAGE, value);
     }
       
       /**
         * 取得ViewAttribute 'DeliveryName' 的属性
         */
       
        public String getDeliveryName() {
            return (String) getAttributeInternal(DELIVERYNAME);
        }
       
       /**
       * 设置 'DeliveryName' 的属性
           */
         public void setDeliveryName(String value) {
             setAttributeInternal(DELIVERYNAME, value);
       }
         
         
         /**
           * 取得ViewAttribute 'Orientation' 的属性
           */
         
          public String getOrientation() {
              return (String) getAttributeInternal(ORIENTATION);
          }
         
         /**
         * 设置 'Orientation' 的属性
             */
           public void setOrientation(String value) {
               setAttributeInternal(ORIENTATION, value);
         }

         /**
           * 取得ViewAttribute 'DeliveryId' 的属性
           */
         
          public String getDeliveryId() {
              // DeliveryId is held as a String; IPPPrinterLOVVOImpl.getDeliveryName takes a String
              // id and parses it into a Number key itself.
              return (String) getAttributeInternal(DELIVERYID);
          }
         
         /**
         * 设置 'DeliveryId' 的属性
             */
           public void setDeliveryId(String value) {
               setAttributeInternal(DELIVERYID, value);
         }

         /**
           * 取得ViewAttribute 'IPPUsername' 的属性
           */
         
          public String getIPPUsername() {
              return (String) getAttributeInternal(IPPUSERNAME);
          }
         
         /**
         * 设置 'IPPUsername' 的属性
             */
           public void setIPPUsername(String value) {
               setAttributeInternal(IPPUSERNAME, value);
         }
           
           /**
             * 取得ViewAttribute 'RequestSetProgramId' 的属性
             */
           
            public oracle.jbo.domain.Number getRequestSetProgramId() {
                // Like Copies, this attribute is typed as oracle.jbo.domain.Number, and the setter
                // case in setAttrInvokeAccessor casts to that exact class.
                return (oracle.jbo.domain.Number) getAttributeInternal(REQUESTSETPROGRAMID);
            }
           
           /**
           * 设置 'RequestSetProgramId' 的属性
               */
             public void setRequestSetProgramId(oracle.jbo.domain.Number value) {
                 setAttributeInternal(REQUESTSETPROGRAMID, value);
           }

         
          /**
            * 取得ViewAttribute 'UserProgName' 的属性
            */
          
           public String getUserProgName() {
               return (String) getAttributeInternal(USERPROGNAME);
           }
          
          /**
          * 设置 'UserProgName' 的属性
              */
            public void setUserProgName(String value) {
                setAttributeInternal(USERPROGNAME, value);
          }

          /**
            * 取得ViewAttribute 'StageName' 的属性
            */
          
           public String getStageName() {
               return (String) getAttributeInternal(STAGENAME);
           }
          
          /**
          * 设置 'StageName' 的属性
              */
            public void setStageName(String value) {
                setAttributeInternal(STAGENAME, value);
          }
      
          /**
          * 获取属性值的通用访问器
              * index: 属性索引
          */
        protected Object getAttrInvokeAccessor(int index, AttributeDefImpl attrDef) throws Exception {
            // Translates an attribute index into a call to the typed getter, for example index 7
            // returns getOrientation(). SELECTFLAG and ORIENTATIONCODE are dispatched here even
            // though their accessors are declared after the constants.
            switch (index)
            {
            case USERNAME:
                return getUsername();
            case PASSWORD:
                return getPassword();
            case COPIES:
                return getCopies();
            case SELECTFLAG:
                return getSelectFlag();
            case LANGUAGE:
                return getLanguage();
            case NLSLANGUAGE:
                return getNlsLanguage();
            case DELIVERYNAME:
                return getDeliveryName();
            case ORIENTATION:
                return getOrientation();
            case ORIENTATIONCODE:
                return getOrientationCode();
            case DELIVERYID:
                return getDeliveryId();
            case IPPUSERNAME:
                return getIPPUsername();
            case REQUESTSETPROGRAMID:
                return getRequestSetProgramId();
            case USERPROGNAME:
                return getUserProgName();
            case STAGENAME:
                return getStageName();
            default:
                // Indices outside 0 to 13 are left to OAViewRowImpl, so attributes this class does
                // not define still resolve through the superclass.
                return super.getAttrInvokeAccessor(index, attrDef);
            }
        }

          /**
          * 设置属性值的通用访问器
              * index: 属性索引
          */
        protected void setAttrInvokeAccessor(int index, Object value, AttributeDefImpl attrDef) throws Exception {
          // Casts the incoming Object to the attribute's declared type before calling the typed
          // setter; for example, index 2 requires an oracle.jbo.domain.Number. A value of the
          // wrong type raises ClassCastException, which propagates because the method declares
          // throws Exception.
          switch (index)
            {
            case USERNAME:
              setUsername((String)value);
              // Each case returns immediately so that control never reaches the superclass call
              // for an index handled here.
              return;
            case PASSWORD:
              setPassword((String)value);
              return;
            case COPIES:
              setCopies((oracle.jbo.domain.Number)value);
              return;
            case SELECTFLAG:
                setSelectFlag((String)value);
                return;
            case LANGUAGE:
                setLanguage((String)value);
                return;
            case NLSLANGUAGE:
              setNlsLanguage((String)value);
              return;
            case DELIVERYNAME:
              setDeliveryName((String)value);
              return;
            case ORIENTATION:
              setOrientation((String)value);
              return;
            case ORIENTATIONCODE:
                setOrientationCode((String)value);
                return;
            case DELIVERYID:
                setDeliveryId((String)value);
                return;
            case IPPUSERNAME:
                setIPPUsername((String)value);
                return;
            case REQUESTSETPROGRAMID:
              setRequestSetProgramId((oracle.jbo.domain.Number)value);
              return;
            case USERPROGNAME:
              setUserProgName((String)value);
              return;
            case STAGENAME:
              setStageName((String)value);
              return;
            default:
              // Any index not matched above is passed unchanged to the superclass setter.
              super.setAttrInvokeAccessor(index, value, attrDef);
            }
      }
      /**
       * Indices run contiguously from 0 to 13 and serve both as storage keys and as switch labels.
       * Two constants sharing a value would make the switches fail to compile. A new attribute
       * needs a new constant plus a case in each switch.
       */
      public static final int USERNAME = 0;
      public static final int PASSWORD = 1;
      public static final int COPIES = 2;
      public static final int SELECTFLAG = 3;
      public static final int LANGUAGE = 4;
      public static final int NLSLANGUAGE = 5;
      public static final int DELIVERYNAME = 6;
      public static final int ORIENTATION = 7;
      public static final int ORIENTATIONCODE = 8;
      public static final int DELIVERYID = 9;
      public static final int IPPUSERNAME = 10;
      public static final int REQUESTSETPROGRAMID = 11;
      public static final int USERPROGNAME = 12;
      public static final int STAGENAME = 13;

      /**
        * 取得ViewAttribute 'SelectFlag' 的属性
        */
      
       public String getSelectFlag() {
           // SelectFlag is stored as a String at index 3, between Copies and Language in index
           // order, although its accessors sit after the constants.
           return (String) getAttributeInternal(SELECTFLAG);
       }
      
      /**
      * 设置 'SelectFlag' 的属性
          */
        public void setSelectFlag(String value) {
            setAttributeInternal(SELECTFLAG, value);
      }

        /**
          * 取得ViewAttribute 'OrientationCode' 的属性
          */
        
         public String getOrientationCode() {
             // OrientationCode, at index 8, is a separate attribute from Orientation at index 7;
             // each is read and written independently.
             return (String) getAttributeInternal(ORIENTATIONCODE);
         }
        
        /**
        * 设置 'OrientationCode' 的属性
            */
          public void setOrientationCode(String value) {
              setAttributeInternal(ORIENTATIONCODE, value);
        }

}
