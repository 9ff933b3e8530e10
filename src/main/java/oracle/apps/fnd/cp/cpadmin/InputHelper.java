/*
 * Console prompting helpers built on CommandLineUI.getUserInput and displayResult. Each one
 * repeats its prompt until the reply is acceptable, and pickFromList relies on getNumericInput for
 * parsing.
 */
package oracle.apps.fnd.cp.cpadmin;

import java.util.List;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.cp.cpadmin.ui.CommandLineUI;

/**
 * Methods to help with UI input tasks
 */
public class InputHelper {

   public static final String RCS_ID="$Header: InputHelper.java 120.0.12020000.3 2015/05/12 18:33:07 devuser noship $";

   public static final boolean RCS_ID_RECORDED =
      VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.cp.cpadmin");

   
   public static int getNumericInput(CommandLineUI ui, String prompt, Object... promptargs) {
      return getNumericInput(ui,0,0,prompt,promptargs);
   }

   public static int getNumericInput(CommandLineUI ui, int rangeMin, int rangeMax, String prompt, Object... promptargs) {

      boolean check;
      // A range of 0 to 0, or a minimum above the maximum, turns range checking off so any integer
      // is accepted.
      if (rangeMin == 0 && rangeMax == 0) {
	 check = false;
      }
      else if (rangeMin > rangeMax) {
	 check = false;
      }
      else {
	 check = true;
      }

      int response = -1;

      // -1 means no valid answer yet, so a typed -1 is asked again just like non-numeric text.
      // With range 1 to 5, typing 7 swaps in the 'between 1 and 5' prompt and loops.
      while (response == -1) {
	 String input = ui.getUserInput(prompt, promptargs);
	 try {
	    response = Integer.parseInt(input);
	    if (check) {
	       if (response < rangeMin || response > rangeMax) {
		  prompt = "Please choose a number between " + rangeMin + " and " + rangeMax + ": ";
		  response = -1;
	       }
	    }
	 } catch (NumberFormatException nfe) {
	    response = -1;
	 }
      }

      return response;

   }


   /**
    * Shows the list numbered from 1 and returns the 1-based position chosen. For [a, b] it shows
    * '1. a' and '2. b', and a reply of 0 or 3 redisplays the list with a reminder.
    */
   public static int pickFromList(CommandLineUI ui, List<String> list, String choosePrompt) {
      
      int size = list.size();
      int selected = -1;
      String whichone;

      int counter = 1;

      StringBuilder sb = new StringBuilder();
      for (String item : list) {
         sb.append(String.format("%d. %s\n", counter++, item));
      }

      String promptText = sb.toString();

      while (true) {
         ui.displayResult(promptText);
	 selected = getNumericInput(ui,choosePrompt);
	 if (selected <= 0 || selected > size) {
	    ui.displayResult("Please choose an item between 1 and %d", size);
	 }
	 else {
	    break;
	 }
      }

      return selected;

   }

   public static String getYesNoInput(CommandLineUI ui, String prompt, Object... args) {

      String input = null;
      boolean selected = false;

      // Accepts Y, YES, N or NO in any case and returns the normalised Y or N; anything else, null
      // input included, asks again.
      while (!selected) {
         input = ui.getUserInput(prompt,args);

         if (input != null) {
            if (input.equalsIgnoreCase("Y") || input.equalsIgnoreCase("YES")) {
               return "Y";
            }
            else if (input.equalsIgnoreCase("N") || input.equalsIgnoreCase("NO")) {
               return "N";
            }
	 }
      }

      return null;

   }




}
