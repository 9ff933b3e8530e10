/*
 * Static checks that answer true or false for configuration values: integer and Y/N strings,
 * loadable classes and instances, URLs, socket reachability within a time limit, and whether a
 * file is readable or can be created. Most return false on null input instead of throwing.
 * isSocketConnectable runs its connect attempt in a thread and leaves timing to
 * doesThreadComplete, which starts the thread, polls it once a second and stops it if it is still
 * alive when time runs out.
 */
package oracle.apps.fnd.cp.gsc;

import java.io.File;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.Socket;
import java.net.URL;

import oracle.apps.fnd.common.VersionInfo;

// ---------------------------------------------------------------------------------------------------------------------
//  Utility class for performing validation tasks.
// ---------------------------------------------------------------------------------------------------------------------
public class ValidationUtils
{
   public final static String RCS_ID = "$Header: ValidationUtils.java 120.2 2005/08/15 14:40:54 asmith ship $";
   public final static boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.gsc");

   private static final String CLASS_PREFIX = ValidationUtils.class.getName()+".";

   /**
    * True only when Integer.parseInt accepts the text; "12a" and the out-of-range "3000000000"
    * both give false.
    */
   public static boolean isValidInt(String pVal)
   {
      if(pVal == null) {
         return (false);
      }

      try {
         Integer.parseInt(pVal);
         return (true);
      } catch(NumberFormatException nfe) {
         return (false);
      }
   }

   /**
    * Case-sensitive: only exactly "Y" or "N" pass, so "y" and "Yes" give false.
    */
   public static boolean isValidFlag(String pVal)
   {
      if(pVal == null) {
         return (false);
      }

      if((pVal.equals("Y") == false) && (pVal.equals("N") == false)) {
         return (false);
      }

      return (true);
   }

   /**
    * Loads the class and creates one instance, so it needs an accessible no-argument constructor;
    * exceptions other than the three caught, such as one thrown by the constructor, reach the
    * caller.
    */
   public static boolean isValidClass(String pClassName)
   {
      if(pClassName == null) {
         return (false);
      }

      try {
         Class c = Class.forName(pClassName);
         Object o = c.newInstance();

         return (true);
      } catch(ClassNotFoundException cnfe) {
         return (false);
      } catch(InstantiationException ie) {
         return (false);
      } catch(IllegalAccessException iae) {
         return (false);
      }
   }

   /**
    * Creates a new instance of the named class and tests whether it is an instance of pObj's
    * runtime class, so it is true when the named class is that class or a subclass of it; with
    * pObj a plain Object any loadable class passes.
    */
   public static boolean isValidInstance(Object pObj, String pClassName)
   {
      Object o = null;
      boolean isValid = true;

      if((pClassName == null) || (pObj == null)) {
         return (false);
      }

      isValid = isValidClass(pClassName);

      if(isValid == false) {
         return (false);
      }

      try {
         Class c = Class.forName(pClassName);
         o = c.newInstance();

         if(pObj.getClass().isInstance(o)) {
            return (true);
         } else {
            return (false);
         }
      } catch(ClassNotFoundException cnfe) {
         return (false);
      } catch(InstantiationException ie) {
         return (false);
      } catch(IllegalAccessException iae) {
         return (false);
      }

   }

   /**
    * Checks only the syntax and known protocol accepted by java.net.URL; no connection is made.
    */
   public static boolean isValidURL(String pUrl)
   {
      if(pUrl == null) {
         return (false);
      }

      try {
         URL urlTmp = new URL(pUrl);

         return (true);
      } catch(MalformedURLException mue) {
         return (false);
      }
   }

   /**
    * On success the thread ends after closing the socket; on any failure it waits forever, so the
    * timeout decides the result.
    */
   public static boolean isSocketConnectable(String pHost, int pPort, int pTimeoutSeconds)
   {
      final String host = pHost;
      final int port = pPort;

      // On failure the thread blocks, so it does not complete within the timeout.
      Thread thread = new Thread() {
         public void run() {
            try {
               InetAddress inetAddress = InetAddress.getByName(host);
               Socket socket = new Socket(inetAddress, port);

               socket.close();
            } catch(Exception e) {
               try {
                  synchronized(this) {
                     this.wait();
                  }
               } catch(InterruptedException e2) {
                  ;
               }
            }
         }
      };

      return (doesThreadComplete(thread, pTimeoutSeconds));
   }

   /**
    * Polls after each one-second sleep, so a thread that ends after 1.5 s with a 3-second timeout
    * is seen at the second check and gives true. A timeout of 0 or less always gives false. An
    * interrupted sleep is ignored and still counts as a second.
    */
   public static boolean doesThreadComplete(Thread pThread, int pTimeoutSeconds)
   {
      Thread thread = pThread;
      long timeout = pTimeoutSeconds;
      int count = 0;

      thread.start();

      for(;count<timeout;count++) {
         try {
            Thread.sleep(1000);
         } catch(InterruptedException e) {
            ;
         }

         if(thread.isAlive() == false) {
            return (true);
         }
      }

      // Thread.stop ends the still-running thread so it does not linger after a false result.
      if(thread.isAlive()) {
         thread.stop();
      }

      return (false);
   }

   // This method can be used during validation to:
   // 1) Validate that a file is readable.
   // 2) Validate that a file can be created (its directory can be written to).
   //
   // The file should not exist (hence "createable") if we are going to use FLAG_FILE_CREATEABLE.
   public static final int FLAG_FILE_EXISTS = 1;
   public static final int FLAG_FILE_CREATEABLE = 2;
   /**
    * Any flag other than the two constants leaves isValid at its initial true.
    */
   public static boolean isValidFile(String pPath, int pFlag)
   {
      boolean isValid = true;
      String parentDir = null;

      File f = new File(pPath);

      switch(pFlag) {
         case FLAG_FILE_EXISTS:
            isValid = f.isFile() && f.canRead();
            break;

         case FLAG_FILE_CREATEABLE:
            // A bare name such as "a.txt" has no parent, so it is reported as not creatable.
            parentDir = f.getParent();
            if(parentDir != null) {
               File parentDirFile = new File(parentDir);

               isValid = parentDirFile.isDirectory() && parentDirFile.canWrite();
            } else {
               isValid = false;
            }
            break;
      }

      return (isValid);
   }

}
