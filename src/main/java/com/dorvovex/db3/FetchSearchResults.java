package com.dorvovex.db3;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Random;

/*
 * FetchSearchResults.java
 */

public class FetchSearchResults {


	
	/*
	 *	This method requires a single word as a paramter which will be put up as a
	 *	search criteria on search.yahoo.com. The search results will be retrieved and
	 *	returned as the string result
	 */
	
	String getContent(String singleWordToSearch) {
		
			URL completeSearchURL;
			String webpage = "";
		
		try {
			completeSearchURL =  new URL("http://search.yahoo.com/search?fr=fp-pull-web-t&p=".concat(URLEncoder.encode(singleWordToSearch, "UTF-8")));
			
			BufferedReader bufRead = new BufferedReader(new InputStreamReader(completeSearchURL.openStream()));
			String temp = "";

			while ((temp = bufRead.readLine()) != null) {
				webpage = webpage.concat(temp).concat("\n");
			}

			bufRead.close();
		
		} catch (MalformedURLException mfurle) {
				System.err.println("MalformedURLException: " + mfurle);
		} catch (IOException ioe) {
				System.err.println("IOException: " + ioe);
				return null;
		} catch (Exception e) {
				System.err.println("Exception:" + e);
				return null;
			}	
		
		return webpage;
	}

	/*
	 * This method requires a 	search results page as a parameter
	 *	
	 */

	String[] parseWebsite(String webpage) {
	
		int index = -1;
		int arrayindex = 0;

		String startlimiter = "<font color=008000>";
		String stoplimiter = "</font>";
		
		String extractedURLS[] = new String[20];

	try {

		do {
			index++;
				index = webpage.indexOf(startlimiter, index);
			
				if (index != -1)
				{
		
					String temp = webpage.substring(index + startlimiter.length(), webpage.indexOf(stoplimiter, index + 1));
			
					if (!temp.endsWith("k") && arrayindex < extractedURLS.length) {
						extractedURLS[arrayindex] = temp;
						arrayindex++;
					}
				}
		
			} while (index != -1);
			
			return extractedURLS;

		} catch (Exception e) {
			System.err.println ("Exception: " + e);
			return null;
		} 
		
	}	

	/*
	 * Picks a random URL out of the extracted ones
	 */

	String pickURL(String[] extractedURLS) {
		
		Random rand = new Random();
		// only the filled entries at the start of the array are picked
		int count = 0;
		while (count < extractedURLS.length && extractedURLS[count] != null)
			count++;
		if (count == 0)
			return extractedURLS[rand.nextInt(extractedURLS.length)];
		return extractedURLS[rand.nextInt(count)];
	}

	public static void main(String[] args) {
		
		FetchSearchResults fsr = new FetchSearchResults();
		String res = fsr.getContent("wurstbude");
		String[] resu = fsr.parseWebsite(res);
		
		for (int j = 0; j < resu.length; j++) {
			System.out.println(resu[j]);
		}
	}
}
