/*
 * Wraps wget processes for downloading and keeps db3.log, a plain list of fetched URLs. get starts
 * a depth-one recursive fetch without waiting for it, while getInternalIndex waits for its
 * download so the caller can read the saved file right after.
 */
package com.dorvovex.db3;

import java.io.File;
import java.io.FileWriter;

/*
 * Executer.java
 *
 */

public class Executer {
	public void get(String url) {
		try {	
		System.out.println("wget -q -r -l 1 " + url);
		// the URL is passed as a single argument after "--" so it cannot add options of its own
		Runtime.getRuntime().exec(new String[] {"wget", "-q", "-r", "-l", "1", "--", String.valueOf(url)});

		} catch (Exception e) {
			System.err.println ("Exception: " + e);
		}

	}
	
	public void log(String url) {
		
		try {
			File f = new File(System.getProperty("user.dir"), "db3.log");	
			// Append mode keeps earlier entries, so each call adds one line.
			FileWriter fw = new FileWriter(f, true);
			
			fw.write(url + "\n");
			fw.flush();
			fw.close();

		} catch (Exception e) {
			System.err.println ("Exception: " + e);
		}

	}

	public void getInternalIndex(String url) {
		try {	
		System.out.println("wget " + url);
		Runtime.getRuntime().exec("wget -N " + url).waitFor();

		} catch (Exception e) {
			System.err.println ("Exception: " + e);
		}

	}

	public static void main(String args[]) {
		Executer execer = new Executer();
	
		execer.log("www.heise.de");
	}
}
