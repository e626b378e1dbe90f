/*
 * Runs one round of generated browsing: an even or odd random number picks either a search result
 * for a random dictionary word or a random path from the server's index, which is then fetched
 * with wget and logged.
 */
package com.dorvovex.db3;

import java.util.Random;

/*
* DB3.java
*
*/

public class DB3 {

	
	void browse() {
		
		Dictionary d = new Dictionary();
		FetchSearchResults fsr = new FetchSearchResults();
		Executer exec = new Executer();

		String temp = fsr.pickURL(fsr.parseWebsite(fsr.getContent(d.getWord("dico.txt"))));
		if (temp == null)
			return;
		exec.get(temp);
		exec.log(temp);
	}
	
	void browse_internal() {
		
		Dictionary d = new Dictionary();
		Executer exec = new Executer();

		exec.getInternalIndex("http://db3-server.example/db3.serverindex");
		// getInternalIndex waits for its download to finish, so the index file exists before
		// getWord reads it as a dictionary.
		String intURL = d.getWord("db3.serverindex");
		exec.get("http://db3-server.example/" + intURL);
		exec.log("http://db3-server.example/" + intURL);
	}
	
	public static void main(String args[]) {

		DB3 db3 = new DB3();
		Random rand = new Random();
		int tmp = rand.nextInt(100);
		
		if (tmp % 2 == 0)
			db3.browse_internal();
		else
			db3.browse();
	
	}
}
