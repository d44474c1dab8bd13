/*
 * Stand-in for the gateway box (GINA) and the central services behind it, which can't be had here.
 * It serves, on https://127.0.0.1 (port 443):
 *   - the service manager (SOAP getServices at /servicemanager): every ECardServiceName, each at
 *     https://127.0.0.1/<name>/<version>;
 *   - gina (SOAP connectivityCheckAvailable at its endpoint);
 *   - GET <endpoint>/status of each listed service, GET <crs>/readers and
 *     POST <ccs_services>/checkDetails, answered from its list of card readers;
 * and each card reader as a plain HTTP listener at its checkIp, answering 301 to https.
 * A SOAP response echoes the headers of its request (TransactionId, ForceConfirmation).
 *
 * Start (after mvn compile and dependency:build-classpath, see README.md):
 *   java -cp target/classes:$(cat target/classpath.txt) stubs/Gateway.java stubs/gateway.p12 gateway stubs/readers.txt
 */

import com.dalmeto.ecardservices.ECardServiceProvider.ECardServiceName;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.List;

import javax.json.Json;
import javax.json.JsonArrayBuilder;
import javax.json.JsonObject;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class Gateway {

    static final String HOST = "127.0.0.1";
    static final String SOAP_ENV = "http://schemas.xmlsoap.org/soap/envelope/";

    // id, checkIp, vpnr
    static final List<String[]> readers = new ArrayList<>();

    public static void main(String[] args) throws Exception {
        if (args.length != 3) {
            System.err.println("Usage: Gateway <keystore.p12> <password> <readers.txt>");
            System.exit(2);
        }
        for (String line : Files.readAllLines(Path.of(args[2]))) {
            if (!line.isBlank() && !line.startsWith("#")) readers.add(line.trim().split("\\s+"));
        }

        KeyStore keyStore = KeyStore.getInstance(new File(args[0]), args[1].toCharArray());
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore, args[1].toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);

        HttpsServer box = HttpsServer.create(new InetSocketAddress(HOST, 443), 0);
        box.setHttpsConfigurator(new HttpsConfigurator(ssl));
        box.createContext("/", Gateway::handle);
        box.start();

        for (String[] reader : readers) {
            String[] hostPort = reader[1].split(":");
            HttpServer lanccr = HttpServer.create(new InetSocketAddress(hostPort[0], Integer.parseInt(hostPort[1])), 0);
            lanccr.createContext("/", x -> {
                x.getResponseHeaders().add("Location", "https://" + hostPort[0] + "/");
                x.sendResponseHeaders(301, -1);
                x.close();
            });
            lanccr.start();
        }
        System.out.println("Gateway stand-in on https://" + HOST + " with " + readers.size() + " card readers");
    }

    static String path(ECardServiceName service) {
        return "/" + service.name + "/" + service.version;
    }

    static void handle(HttpExchange x) throws IOException {
        try {
            String path = x.getRequestURI().getPath();
            byte[] request = x.getRequestBody().readAllBytes();

            if ("GET".equals(x.getRequestMethod()) && path.endsWith("/status")) {
                for (ECardServiceName service : ECardServiceName.values()) {
                    if (path.equals(path(service) + "/status")) {
                        reply(x, 200, "application/json", Json.createObjectBuilder().add("name", service.name)
                                .add("version", service.version).add("status", "online").build().toString());
                        return;
                    }
                }
            } else if ("GET".equals(x.getRequestMethod()) && path.equals(path(ECardServiceName.crs) + "/readers")) {
                JsonArrayBuilder list = Json.createArrayBuilder();
                for (String[] reader : readers) list.add(Json.createObjectBuilder().add("id", reader[0]).add("checkIp", reader[1]));
                reply(x, 200, "application/json", list.build().toString());
                return;
            } else if (path.equals(path(ECardServiceName.ccs_services) + "/checkDetails")) {
                JsonObject data = Json.createReader(new StringReader(new String(request, StandardCharsets.UTF_8))).readObject();
                for (String[] reader : readers) {
                    if (reader[0].equals(data.getString("lanccrId", null)) && reader[1].equals(data.getString("lanccrIp", null))
                            && reader[2].equals(data.getString("vpnr", null))) {
                        reply(x, 200, "application/json", Json.createObjectBuilder().add("id", reader[0])
                                .add("checkIp", reader[1]).add("vpnr", reader[2]).build().toString());
                        return;
                    }
                }
            } else if ("POST".equals(x.getRequestMethod())) {
                soap(x, path, request);
                return;
            }
            reply(x, 404, null, null);
        } catch (Exception e) {
            e.printStackTrace();
            reply(x, 500, null, null);
        }
    }

    // SOAP 1.1: the service manager answers getServices, gina connectivityCheckAvailable
    static void soap(HttpExchange x, String path, byte[] request) throws Exception {
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        dbf.setNamespaceAware(true);
        Element envelope = dbf.newDocumentBuilder().parse(new ByteArrayInputStream(request)).getDocumentElement();

        StringBuilder headers = new StringBuilder();
        Element header = child(envelope, "Header");
        for (Node n = header == null ? null : header.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element) headers.append(element(n.getLocalName(), n.getTextContent()));
        }
        Element operation = child(child(envelope, "Body"), null);
        String name = operation == null ? "" : operation.getLocalName();

        String body;
        if (path.equals("/servicemanager") && name.equals("getServices")) {
            StringBuilder list = new StringBuilder();
            for (ECardServiceName service : ECardServiceName.values()) {
                list.append("<return>").append(element("name", service.name))
                        .append(element("description", "ECard service " + service.name + " release " + service.version))
                        .append(element("version", String.valueOf(service.version)))
                        .append(element("endPointURL", "https://" + HOST + path(service))).append("</return>");
            }
            body = "<ns:getServicesResponse xmlns:ns=\"http://soap.client.cyneno.at\">" + list + "</ns:getServicesResponse>";
        } else if (path.equals(path(ECardServiceName.gina)) && name.equals("connectivityCheckAvailable")) {
            // The central services are the ones this stand-in serves, so they are reachable.
            body = "<ns:connectivityCheckAvailableResponse xmlns:ns=\"http://soap.gina.client.cyneno.at\">"
                    + element("return", "true") + "</ns:connectivityCheckAvailableResponse>";
        } else {
            reply(x, 404, null, null);
            return;
        }
        reply(x, 200, "text/xml; charset=utf-8", "<S:Envelope xmlns:S=\"" + SOAP_ENV + "\"><S:Header>" + headers
                + "</S:Header><S:Body>" + body + "</S:Body></S:Envelope>");
    }

    static Element child(Element parent, String localName) {
        for (Node n = parent == null ? null : parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element && (localName == null || localName.equals(n.getLocalName()))) return (Element) n;
        }
        return null;
    }

    static String element(String name, String text) {
        return "<" + name + ">" + text.replace("&", "&amp;").replace("<", "&lt;") + "</" + name + ">";
    }

    static void reply(HttpExchange x, int code, String contentType, String body) throws IOException {
        if (body == null) {
            x.sendResponseHeaders(code, -1);
        } else {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            x.getResponseHeaders().add("Content-Type", contentType);
            x.sendResponseHeaders(code, bytes.length);
            x.getResponseBody().write(bytes);
        }
        x.close();
    }
}
