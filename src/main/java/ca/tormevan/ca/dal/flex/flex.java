/*
 * Prints a notice that the jar is a library, pauses for sleepTime milliseconds (3000 as set here),
 * then ends the process with exit status -1.
 */
package ca.tormevan.ca.dal.flex;

/******************************************************************************
 ******************************************************************************

  A stub program to include in a library .jar

 ******************************************************************************
 *****************************************************************************/

public class flex 
  {

  static long sleepTime = 3000;

  public static void main(String[] args)
      {
      System.out.print("\n\n** This is a library .jar file; it is not meant to be executed\n"); System.out.flush();
      // An interrupt only cuts the pause short, and the exit still follows.
      try {Thread.sleep(sleepTime);} catch (InterruptedException ex) {}
      System.exit(-1);
      } // main

 } // flex
