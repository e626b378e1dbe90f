/*
 * Web.java: a stand-in for the web that DB3 reaches (search.yahoo.com, db3-server.example
 * and the pages they list), not a real search engine. An HTTP proxy on 127.0.0.1 that
 * serves the files under stubs/web/HOST/PATH and answers search.yahoo.com/search?p=WORD
 * with each page there that holds WORD. Run from the project root: java stubs/Web.java PORT
 */

import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.stream.Stream;

public class Web {

	static final Path ROOT = Paths.get("stubs", "web");

	static String search(String word) throws IOException {
		String page = "<html><body>\n";
		try (Stream<Path> files = Files.walk(ROOT)) {
			for (Path f : (Iterable<Path>) files.filter(Files::isRegularFile).sorted()::iterator) {
				if (Files.readString(f).toLowerCase().contains(word.toLowerCase()))
					page += "<font color=008000>" + ROOT.relativize(f).toString() + "</font> - <font color=008000>"
						+ (Files.size(f) / 1024 + 1) + "k</font>\n";
			}
		}
		return page + "</body></html>\n";
	}

	public static void main(String[] args) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
		server.createContext("/", exchange -> {
			URI uri = exchange.getRequestURI();
			Path file = ROOT.resolve(uri.getHost() + uri.getPath().replaceAll("/$", "/index.html"));
			byte[] body = null;
			if ("search.yahoo.com".equals(uri.getHost()) && uri.getPath().equals("/search"))
				body = search(URLDecoder.decode(("&" + uri.getRawQuery() + "&").replaceAll(".*&p=([^&]*)&.*", "$1"), "UTF-8")).getBytes();
			else if (Files.isRegularFile(file))
				body = Files.readAllBytes(file);
			exchange.getResponseHeaders().set("Content-Type", "text/html");
			exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
			if (body != null)
				exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		System.out.println("Web stand-in on 127.0.0.1:" + args[0]);
	}
}
