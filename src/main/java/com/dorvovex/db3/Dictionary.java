package com.dorvovex.db3;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.LineNumberReader;
import java.util.Random;

/**
*  Returns a random word from the dictionary file passed as a parameter
*  The dictionary must be constructed as follows:
*
*  1. The first line of the file must contain a number denoting the number
*  of lines in the dictionary
*
*  2. Every other line contains a word which must not exceed the length of one line
*
*/


public class Dictionary {

	
	String getWord(String filename) {

		String temp;
		
		// number of words in a dictionary
		int lines;
		
		// the line read
		int index = 0;
	
		// the randomly choosen line
		int rndLine;
		File f = new File(System.getProperty("user.dir"), filename);
		try (FileReader fr = new FileReader(f)) {
			LineNumberReader lnr = new LineNumberReader(fr);

			lines = Integer.parseInt(lnr.readLine());
			Random rand = new Random();
			
			rndLine = 2 + rand.nextInt(lines);
			
			while ((temp = lnr.readLine()) != null) {

				index = lnr.getLineNumber();

				if (index == rndLine)
					return temp;
			}
			
		} catch (IOException ioe) {
			System.err.println("IOException: " + ioe);
			return null;
		} catch (Exception e) {
			System.err.println("IOException: " + e);
			return null;
			}

		return null;
	}

	public static void main(String args[]) {
	
		Dictionary d = new Dictionary();

		System.out.println(d.getWord("dico.txt"));
	}
}
