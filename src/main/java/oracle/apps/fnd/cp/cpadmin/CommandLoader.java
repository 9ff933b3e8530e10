/*
 * Parses an XML menu definition and turns one menu at a time into CPCommandFile entries. The
 * constructor parses the file and caches every menu element in the document, so later lookups by
 * id need no further parsing. getCommands and getAttribute both search that cached list and use
 * the first menu whose id matches. A submenu entry carries its own id as path, which can be passed
 * back to getCommands to descend one level.
 */
package oracle.apps.fnd.cp.cpadmin;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import oracle.apps.fnd.common.VersionInfo;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class CommandLoader {

   public static final String RCS_ID="$Header: CommandLoader.java 120.0.12020000.2 2015/04/15 20:35:25 devuser noship $";

   public static final boolean RCS_ID_RECORDED =
      VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.cpadmin");

   private Document _doc;

   private NodeList _nodelist;

   public CommandLoader(String config) {
      loadCommands(config);
   }

   /**
    * Throws RuntimeException when the file is missing or cannot be parsed; calling it again
    * replaces the cached document and menu list.
    */
   public void loadCommands(String config) {

      File xmlconfig = new File(config);
      if (!xmlconfig.exists()) {
         throw new RuntimeException("Config file " + config + " does not exist");
      }

      try {
         DocumentBuilderFactory domFactory = DocumentBuilderFactory.newInstance();
         // do not resolve external entities or DTDs from the config file
         try {
            domFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
            domFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            domFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
         } catch (ParserConfigurationException pce) {
            // parser does not support these features; parse with its defaults
         }
         DocumentBuilder builder = domFactory.newDocumentBuilder();
         _doc = builder.parse(xmlconfig);
      } catch (Exception e) {
         throw new RuntimeException("Exception parsing XML file: " + e);
      }

      // getElementsByTagName returns menu elements at any depth in document order, so nested menus
      // can be looked up by id as well.
      _nodelist = _doc.getElementsByTagName("menu");

   }

   /**
    * A null id means the TOPLEVEL menu, and an id that matches no menu yields an empty list. Only
    * direct children of the matched menu are read: item children become COMMAND entries and menu
    * children become DIRECTORY entries, in document order, while other elements and text nodes are
    * ignored.
    */
   public List getCommands(String id) {

      ArrayList returnList = new ArrayList();
      if (id == null) {
         id = "TOPLEVEL";
      }

      for (int c = 0; c < _nodelist.getLength(); c++) {
         Element elem = (Element)_nodelist.item(c);

         if (elem.getAttribute("id").equals(id)) {
            NodeList children = elem.getChildNodes();

            for (int i = 0; i < children.getLength(); i++) {
               Node n = children.item(i);
               if (n.getNodeType() == Node.ELEMENT_NODE) {
                  Element e = (Element)n;
                  if (e.getTagName().equals("item")) {
                     String className = e.getAttribute("classname");
                     // An item without a classname, or whose class cannot be loaded, created or
                     // cast to CPCommand, is left out of the list; only the cast failure goes
                     // unlogged.
                     if (className == null || className.equals("")) {
                        continue;
                     }
                     CPCommand command = null;
                     try {
                        command = (CPCommand)(Class.forName(className).newInstance());
                     } catch (ClassCastException cce) {
                        continue;
                     } catch (ClassNotFoundException cnfe) {
                        Logger.logException(cnfe);
                        continue;
                     } catch (InstantiationException ie) {
                        Logger.logException(ie);
                        continue;
                     } catch (IllegalAccessException iae) {
                        Logger.logException(iae);
                        continue;
                     } catch (NoClassDefFoundError ncdfe) {
                        Logger.logException(ncdfe);
                        continue;
                     }

                     CPCommandFile file = new CPCommandFile();
                     file.type = CPCommandFile.COMMAND;
                     file.name = className;
                     file.command = command;
                     // For a command, path is the id of the menu that contains it, not an id of
                     // its own.
                     file.path = id;
                     file.displayName = e.getAttribute("name");
                     file.description = e.getAttribute("description");

                     returnList.add(file);
                  }
                  else if (e.getTagName().equals("menu")) {
                     CPCommandFile file = new CPCommandFile();
                     file.type = CPCommandFile.DIRECTORY;
                     file.name = e.getAttribute("name");
                     file.path = e.getAttribute("id");
                     file.displayName = file.name;
                     file.description = e.getAttribute("description");
                     returnList.add(file);
                  }
               }
            }
            // Stops at the first menu with the requested id, so a later menu with the same id is
            // never read.
            break;
         }
      }
      return returnList;

   }

   /**
    * Returns the named attribute of the first menu with this id. DOM getAttribute yields an empty
    * string when the attribute is absent, and an unknown menu id also gives an empty string.
    */
   public String getAttribute(String menuid, String attribute) {
      String value;

      for (int c = 0; c < _nodelist.getLength(); c++) {
         Element elem = (Element)_nodelist.item(c);
         if (elem.getAttribute("id").equals(menuid)) {
            value = elem.getAttribute(attribute);
            return value;
         }
      }

      return "";
   }

}
