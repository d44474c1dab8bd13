/*
 * Checks whether the CCS and CRS back ends are reachable and reports each result as a JSON object
 * whose "status" is "success" or "fail". check runs getStatusCCS and then getStatusCRS.
 * getStatusCRS lists the card readers, probes each reader's checkIp over plain HTTP and, when a
 * vpnr is given, calls checkDetails, which POSTs to the ccs_services endpoint. Every network call
 * goes through a sendRequest variant that configures an HttpURLConnection and passes it to
 * parseResponse, which records the HTTP status and any JSON body. The provider field supplies the
 * service descriptors, the GINA service and the mode that selects the SSL socket factory.
 */
package com.dalmeto.ecardservices;

import at.cyneno.client.Service;
import at.cyneno.client.base.ServiceException;
import at.cyneno.client.gina.IGinaService;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import javax.json.Json;
import javax.json.JsonArray;
import javax.json.JsonArrayBuilder;
import javax.json.JsonObject;
import javax.json.JsonObjectBuilder;
import javax.json.JsonReader;
import javax.json.JsonStructure;
import javax.json.JsonValue;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ECardCCSHandler {

	private static final Logger LOG = LoggerFactory.getLogger(ECardCCSHandler.class);
	
	/**
	 * Set once in the constructor and used for every lookup: named Service descriptors, the GINA
	 * service and the modus passed to ECardTrustAndKeyStoreManager.
	 */
	private ECardServiceProvider provider;
	
	public ECardCCSHandler(ECardServiceProvider provider) {
		this.provider = provider;
	}

	/**
	 * Both nested objects set "status" on every return path, so getString cannot miss the key. The
	 * overall status is "success" only when both are "success". A null vpnr is passed through and
	 * skips the per-reader detail checks.
	 */
	public JsonObject check(String vpnr) {
		JsonObjectBuilder builder = Json.createObjectBuilder();
		JsonObject ccsServices = this.getStatusCCS();
		JsonObject crs = this.getStatusCRS(vpnr);
		
		builder.add("ccs", ccsServices);
		builder.add("crs", crs);
		
		String ccsStatus = ccsServices.getString("status");
		String crsStatus = crs.getString("status");
		
		if("success".equals(ccsStatus) && "success".equals(crsStatus)) {
			builder.add("status", "success");
		} else {
			builder.add("status", "fail");
		}
		
		return builder.build();
	}
	
	/**
	 * The checks run in order and stop at the first failure: getting the GINA service with the
	 * "mittel" timeout, then its connectivity check, then a status request to each CCS endpoint.
	 */
	public JsonObject getStatusCCS() {
		
		JsonObjectBuilder builder = Json.createObjectBuilder();

		IGinaService ginaService = null;
		
		try {
			ginaService = provider.getService(IGinaService.class, ECardServiceProvider.ECardRequestTimeout.mittel);
		} catch (ServiceException e) {
			// The error code is stored here as a number, but the branch below stores the string
			// "-1", so a consumer reading "responseCode" must accept both types.
			builder.add("responseCode", e.getFaultInfo().getErrorCode().intValue());
			builder.add("responseMessage", "GINA-Service not available: " + 
					e.getFaultInfo().getErrorCode() + "(" + e.getFaultInfo().getCode() + ") " + e.getFaultInfo().getMessage());
			builder.add("status", "fail");
			return builder.build();
		}
			
		try {
			if(!ginaService.connectivityCheckAvailable()) {
				// looks like we do not have a connection to the CCS see SOAPDoc
				// for error IDs
				builder.add("responseCode", "-1");
				builder.add("responseMessage", "CCS not available");
				builder.add("status", "fail");
				return builder.build();
			}
		} catch (at.cyneno.client.gina.ServiceException e) {
			builder.add("responseCode", e.getFaultInfo().getErrorCode().intValue());
			builder.add("responseMessage", "CCS not available: " + 
					e.getFaultInfo().getErrorCode() + "(" + e.getFaultInfo().getCode() + ") " + e.getFaultInfo().getMessage());
			builder.add("status", "fail");
			return builder.build();
		}
		
		// Descriptors the provider returns as null are left out of the array rather than listed as
		// failed.
		List<Service> services = new ArrayList<Service>();
			
		Service  ccs_services = provider.getService(ECardServiceProvider.ECardServiceName.ccs_services);
		Service  ccs_elga = provider.getService(ECardServiceProvider.ECardServiceName.ccs_elga);
		Service  ccs_transfer = provider.getService(ECardServiceProvider.ECardServiceName.ccs_transfer);
		
		JsonArrayBuilder arrayBuilder = Json.createArrayBuilder();
		
		if(ccs_services != null) {
			services.add(ccs_services);
		}
		
		if(ccs_elga != null) {
			services.add(ccs_elga);
		}
		
		if(ccs_transfer != null) {
			services.add(ccs_transfer);
		}
			
		// The result starts as a failure unless all three descriptors were found. With two found,
		// it is "fail" even if both answer 200.
		Boolean success = services.size() == 3;
		
		for(Service service : services) 
		{
			JsonObjectBuilder tmpBuilder = Json.createObjectBuilder();
			tmpBuilder.add("name", service.getName());
			tmpBuilder.add("description", service.getDescription());
			tmpBuilder.add("version", service.getVersion());
			tmpBuilder.add("EndPointURL", service.getEndPointURL());
	 
			// TLS-Handshake - TODO: does status method really do a connectivity check?
			try 
			{
				String ipAddress = InetAddress.getByName(service.getEndPointURL().replaceAll("https://","").split("/")[0]).getHostAddress();
				tmpBuilder.add("ip", ipAddress);
				
				// This is a GET to the endpoint plus "/status" with 10000 ms connect and read
				// timeouts. Only HTTP 200 keeps success true.
				JsonObjectBuilder result = sendRequest(service, "status", 10000L);		
				int responseCode = result.build().getInt("responseCode");
				
				if(responseCode != HttpURLConnection.HTTP_OK) {
					success = false;
				}
				tmpBuilder.add("responseCode", responseCode);
			}
			catch (IOException e) 
			{
				// looks like we do not have a connection to the server or it did not like our data
				// look for error IDs in the SOAPDOC !!!
				tmpBuilder.add("responseCode", "-1");
				tmpBuilder.add("responseMessage", e.getMessage());
				success = false;
			}
			
			arrayBuilder.add(tmpBuilder);
		}
		
		builder.add("services", arrayBuilder);
		if(success) {
			builder.add("status", "success");
		} else {
			builder.add("status", "fail");
		}
		
		return builder.build();
	}
	
	/**
	 * A null vpnr limits the check to listing the readers and probing each reader. Any other value
	 * also requests details per reader.
	 */
	public JsonObject getStatusCRS(String vpnr) {
		JsonObjectBuilder builder = Json.createObjectBuilder();
		
		Service  crs = provider.getService(ECardServiceProvider.ECardServiceName.crs);
		
		// Here the error code is stored as the number -1, unlike the string "-1" in the catch
		// block below.
		if(crs == null) {
			builder.add("responseCode", -1);
			builder.add("responseMessage", "CRS not available");
			builder.add("status", "fail");
			return builder.build();
		}
		
		builder.add("name", crs.getName());
		builder.add("description", crs.getDescription());
		builder.add("version", crs.getVersion());
		builder.add("EndPointURL", crs.getEndPointURL());
		
		Boolean success = true;
		
		try {
			
			// The readers body is expected to be a JSON array, and each entry describes one
			// reader.
			JsonObject readers = sendRequest( crs, "readers", 10000L).build();

			int responseCode = readers.getInt("responseCode");
			if(responseCode != HttpURLConnection.HTTP_OK) {
				success = false;
			}
			
			JsonArray response = readers.getJsonArray("response");
			JsonArrayBuilder arrayBuilder = Json.createArrayBuilder();
			
			for(JsonValue reader : response) 
			{
				// Entries that are not JSON objects are skipped without affecting the status.
				if(reader instanceof JsonObject)
				{
					JsonObjectBuilder tmpBuilder = Json.createObjectBuilder();
					
					tmpBuilder.add("crs", reader);
				
					// Each reader object must carry the string fields checkIp and id. They address
					// both the plain HTTP probe and the details request.
					String checkIp = ((JsonObject) reader).getString("checkIp");
					String id = ((JsonObject) reader).getString("id");
					
					// The probe counts as passed only when the reader answers 301 (moved
					// permanently). Any other code, including 200, sets the overall status to
					// fail.
					JsonObject lanccr = sendRequestInsecure("http://" + checkIp, 10000L).build();
						
					int lanccrResponseCode = lanccr.getInt("responseCode");
						
					tmpBuilder.add("lanccr", lanccr);
					if(lanccrResponseCode != HttpURLConnection.HTTP_MOVED_PERM) {
						success = false;
					}
					
					if(vpnr != null) {
						JsonObject details = checkDetails (id, checkIp, vpnr);
						int detailsResponseCode = details.getInt("responseCode");
						
						if(detailsResponseCode != HttpURLConnection.HTTP_OK) {
							success = false;
						}
						
						tmpBuilder.add("details", details);
					}
				
					arrayBuilder.add(tmpBuilder);
				}
			}
			
			// This is the status of the readers call itself. Reader-level failures show up only in
			// "status" and in each entry.
			builder.add("responseCode", responseCode);
			builder.add("response", arrayBuilder);
			
		} catch (IOException e) 	{
			//looks like we do not have a connection to the server or it did not like our data
			// look for error IDs in the SOAPDOC !!!
			builder.add("responseCode", "-1");
			// An IOException from the readers call or from any reader probe ends the whole loop.
			// Entries already collected in arrayBuilder are not added to the result.
			builder.add("responseMessage", e.getMessage());
			success = false;
		} 
		
		if(success) {
			builder.add("status", "success");
		} else {
			builder.add("status", "fail");
		}
		return builder.build();
	}
	
	/**
	 * Unlike the other checks, this one adds no "status" key. getStatusCRS judges it by
	 * "responseCode" alone, and only 200 passes.
	 */
	public JsonObject checkDetails(String lanccrId, String lanccrIp, String vpnr) {
		JsonObjectBuilder builder = Json.createObjectBuilder();
		
		Service  ccs_services = provider.getService(ECardServiceProvider.ECardServiceName.ccs_services);
		
		if(ccs_services == null) {
			builder.add("responseCode", -1);
			builder.add("responseMessage", "checkDetails not available");
			return builder.build();
		}
		
		//build JSON object
		JsonObjectBuilder data = Json.createObjectBuilder();
		data.add("lanccrId", lanccrId);
		data.add("lanccrIp", lanccrIp);
		data.add("vpnr", vpnr);
		
		try {
			// On success the builder is replaced by the one from parseResponse. On IOException the
			// original, still-empty builder gets the -1 code and the message.
			builder = sendRequest(data.build(), ccs_services, "checkDetails", 10000L);
		} catch (IOException e) {
			builder.add("responseCode", -1);
			builder.add("responseMessage", e.getMessage());
		}
		
		return builder.build();
	}
	
	
	/**
	 * This appends the method to the endpoint URL, so "status" yields the endpoint followed by
	 * "/status".
	 */
	public JsonObjectBuilder sendRequest(Service service, String method, Long timeout) throws IOException, SocketTimeoutException {
		
		String urlString = service.getEndPointURL() + "/" + method;

		return sendRequest(urlString, timeout);
	}
	
	/**
	 * The connection is cast to HttpsURLConnection, so urlString must use https. Otherwise the
	 * cast throws ClassCastException, which the callers' IOException handlers do not catch.
	 */
	public JsonObjectBuilder sendRequest(String urlString, Long timeout) throws IOException, SocketTimeoutException {
		
		SSLSocketFactory sslSf = ECardTrustAndKeyStoreManager.getSSLSocketFactory(provider.getModus());
		
		URL url = new URL(urlString);
		URLConnection urlConnection = url.openConnection();
		
		HttpsURLConnection httpsUrlConnection = (HttpsURLConnection) urlConnection;
		httpsUrlConnection.setSSLSocketFactory(sslSf);
		httpsUrlConnection.setRequestMethod("GET");
		httpsUrlConnection.setRequestProperty("accept", "application/json");
		httpsUrlConnection.setRequestProperty("Content-Type", "application/json");
		// The Long timeout is narrowed to int milliseconds and used for both connecting and
		// reading; 10000L gives 10 seconds each.
		httpsUrlConnection.setConnectTimeout(timeout.intValue());
		httpsUrlConnection.setReadTimeout(timeout.intValue());
		return parseResponse(httpsUrlConnection);
	}
	
	/**
	 * Used for the reader probes. No SSL socket factory is set, so plain http URLs work here.
	 */
	public JsonObjectBuilder sendRequestInsecure(String urlString, Long timeout) throws IOException, SocketTimeoutException {
		
		URL url = new URL(urlString);
		URLConnection urlConnection = url.openConnection();

		HttpURLConnection httpUrlConnection = (HttpURLConnection) urlConnection;
		httpUrlConnection.setRequestMethod("GET");
		httpUrlConnection.setRequestProperty("accept", "application/json");
		httpUrlConnection.setRequestProperty("Content-Type", "application/json");
		httpUrlConnection.setConnectTimeout(timeout.intValue());
		httpUrlConnection.setReadTimeout(timeout.intValue());
		
		return parseResponse(httpUrlConnection);
	}
	
	/**
	 * This variant POSTs the JSON object to the endpoint plus "/" plus the method, using the same
	 * socket factory, headers and timeouts as the GET variant.
	 */
	public JsonObjectBuilder sendRequest(JsonObject dataAsJson, Service service, 
			String method, Long timeout) throws IOException, SocketTimeoutException {
		
		SSLSocketFactory sslSf = ECardTrustAndKeyStoreManager.getSSLSocketFactory(provider.getModus());
		
		String urlString = service.getEndPointURL() + "/" + method;
	
		URL url = new URL(urlString);
		URLConnection urlConnection = url.openConnection();
		HttpsURLConnection httpsUrlConnection = (HttpsURLConnection) urlConnection;
		httpsUrlConnection.setSSLSocketFactory(sslSf);	
		
		byte[] postDataBytes = dataAsJson.toString().getBytes(StandardCharsets.UTF_8);
		
		httpsUrlConnection.setRequestMethod("POST");
		httpsUrlConnection.setRequestProperty("accept", "application/json");
		httpsUrlConnection.setRequestProperty("Content-Type", "application/json");
		// The fixed length is the UTF-8 byte count, not the character count, so "ä" counts as two.
		// It must be set before the output stream is opened.
		httpsUrlConnection.setFixedLengthStreamingMode(postDataBytes.length);
		httpsUrlConnection.setDoOutput(true);
		httpsUrlConnection.setConnectTimeout(timeout.intValue());
		httpsUrlConnection.setReadTimeout(timeout.intValue());
		
		// The body must be fully written before parseResponse asks for the response code, because
		// that call sends the request.
		httpsUrlConnection.getOutputStream().write(postDataBytes);
		
		return parseResponse(httpsUrlConnection);
	}
	
	/**
	 * getResponseCode is read first so the code is recorded even when the body is not. For
	 * statuses of 400 and above, getInputStream throws an IOException, so callers see those as
	 * exceptions rather than as a non-200 code.
	 */
	JsonObjectBuilder parseResponse(HttpURLConnection httpUrlConnection) throws IOException {
		int resp = httpUrlConnection.getResponseCode();
		JsonObjectBuilder builder = Json.createObjectBuilder();
		builder.add("responseCode", resp);
		
		try (BufferedReader br = new BufferedReader(
				new InputStreamReader(httpUrlConnection.getInputStream(), "utf-8"))) {
			StringBuilder response = new StringBuilder();
			String responseLine = null;
			while ((responseLine = br.readLine()) != null) {
				// Lines are trimmed and joined without separators. That still yields valid JSON as
				// long as no string value spans a line break.
				response.append(responseLine.trim());
			}
			String body = response.toString();
			// An empty body leaves out the "response" key entirely.
			if(body.length() > 0) {
				JsonReader jsonReader = Json.createReader(new StringReader(body));
				// read() accepts either an object or an array, which is why the readers list can
				// be stored under "response".
				JsonStructure object = jsonReader.read();
				builder.add("response", object);
			}
		}
		return builder;
	}
}
