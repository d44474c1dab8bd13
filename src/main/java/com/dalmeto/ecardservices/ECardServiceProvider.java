/*
 * Finds the SOAP endpoints of the e-card web services and hands out JAX-WS port objects that are
 * ready to call. getServices asks a service manager, whose URL a subclass supplies, for the list
 * of available services and caches that list until resetServiceCache is called. getService maps a
 * requested interface class to a name and release version from ECardServiceName, picks the
 * matching list entry, creates the port and sets its endpoint, timeouts and a TransactionId SOAP
 * header. setEndpointURL accepts only URLs starting with http; for https it installs an SSL socket
 * factory chosen by the system mode given to the constructor.
 */
package com.dalmeto.ecardservices;

import at.cyneno.client.IServiceManager;
import at.cyneno.client.Service;
import at.cyneno.client.ServiceManager;
import at.cyneno.client.abs.AbsService;
import at.cyneno.client.abs.IAbsService;
import at.cyneno.client.aum.AumService;
import at.cyneno.client.aum.IAumService;
import at.cyneno.client.auth.AuthService;
import at.cyneno.client.auth.IAuthService;
import at.cyneno.client.auth.ProduktInfo;
import at.cyneno.client.base.BaseService;
import at.cyneno.client.base.IBaseService;
import at.cyneno.client.base.ServiceException;
import at.cyneno.client.base.ServiceExceptionContent;
import at.cyneno.client.elgaad.ElgaadService;
import at.cyneno.client.elgaad.IElgaadService;
import at.cyneno.client.fdas.FdasService;
import at.cyneno.client.fdas.IFdasService;
import at.cyneno.client.gina.GinaService;
import at.cyneno.client.gina.IGinaService;
import at.cyneno.client.kse.IKseService;
import at.cyneno.client.kse.KseService;
import at.cyneno.client.rez.IRezService;
import at.cyneno.client.rez.RezService;
import at.cyneno.client.sas.ISasService;
import at.cyneno.client.sas.SasService;
import at.cyneno.client.vdas.IVdasService;
import at.cyneno.client.vdas.VdasService;

import com.sun.xml.ws.api.message.Header;
import com.sun.xml.ws.api.message.Headers;
import com.sun.xml.ws.developer.WSBindingProvider;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.json.JsonObject;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;
import javax.xml.namespace.QName;
import javax.xml.ws.BindingProvider;

import org.apache.axis.message.SOAPHeaderElement;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class ECardServiceProvider {

	/**
	 * Values are in milliseconds: kurz is 15 s, mittel 60 s, lang 1500000 ms = 25 min. getService
	 * uses the caller's choice as the request timeout, and the service-manager lookup always uses
	 * kurz.
	 */
	public enum ECardRequestTimeout {                              //Timeouts in Millisekunden
		kurz(15000)
		, mittel(60000)
		, lang(1500000)
		;

		public final int val;

		ECardRequestTimeout(int val) {
			this.val = val;
		}
	}

	/**
	 * "http" is also a prefix of "https", so setEndpointURL's first prefix check lets both through
	 * and a second check picks out https.
	 */
	public enum ECardConnectionType {                              //Zulaessige Verbindungsarten (anstelle Zahlen)
		HTTP("http")
		, HTTPS("https")
		;

		public final String val;

		ECardConnectionType(String val) {
			this.val = val;
		}
	}

	/**
	 * name is compared with Service.getName() and version with Service.getVersion() parsed as an
	 * int. The ccs_* and crs entries have no interface mapping in the three class lookups below,
	 * so they are reachable only through getService(ECardServiceName) and getEndPointURL.
	 */
	public enum ECardServiceName {                            //Bezeichnungen der ECard-Dienste
		base("base", 16)                                      //und zugehoerige Releaseversionen
		, auth("auth", 1)
		, gina("gina", 1)
		, aum("aum", 8)
		, abs("abs", 12)
		, vdas("vdas", 16)
		, fdas("fdas", 1)
		, kse("kse", 19)
		, sas("sas", 12)
		, rez("rez", 1)
		, elgaad("elgaad", 7)
		, ccs_services("ccs_services", 1)
		, ccs_elga("ccs_elga", 1)
		, ccs_transfer("ccs_transfer", 1)
		, crs("crs", 1)
		;

		public final String name;
		public final Integer version;

		ECardServiceName(String name, Integer version) {
			this.name = name;
			this.version = version;
		}
	}

	/**
	 * The constructor maps the bytes 0–3 to these constants in declaration order, and
	 * getModusAsByte reverses that mapping.
	 */
	public enum ECardModus {                                  //PRODUCTION = 0, TEST = 1, SOAPUI = 2, SIMULATION = 3
		PRODUCTION
		, TEST
		, SOAPUI
		, SIMULATION
	}

	private static final Logger LOG = LoggerFactory.getLogger(ECardServiceProvider.class);
	private static final boolean useTransactionID = true;

	/**
	 * Lazily filled caches; a null services field means the list has not been fetched yet or the
	 * last lookup failed, so the next getServices call retries.
	 */
	private ServiceManager serviceManager = null;
	private List<Service> services = null;
	private ProduktInfo produktInfo = null;
	private ECardModus modus = null;

	//Liefer den Namen des ECardServices bzgl. der uebergebenen Service-Class
	private static <T> String getEcardServiceNameForServiceClass(Class<T> clazz) {
		// Returns null for any class not listed. Each version in ECardServiceName must match the
		// port accessor used in getEcardServiceForServiceClass, e.g. kse 19 with getKse19.
		if (clazz.equals(IBaseService.class)) {
			return ECardServiceName.base.name;
		} else if (clazz.equals(IAuthService.class)) {
			return ECardServiceName.auth.name;
		} else if (clazz.equals(IGinaService.class)) {
			return ECardServiceName.gina.name;
		} else if (clazz.equals(IAumService.class)) {
			return ECardServiceName.aum.name;
		} else if (clazz.equals(IAbsService.class)) {
			return ECardServiceName.abs.name;
		} else if (clazz.equals(IVdasService.class)) {
			return ECardServiceName.vdas.name;
        } else if (clazz.equals(IFdasService.class)) {
			return ECardServiceName.fdas.name;
		} else if (clazz.equals(IKseService.class)) {
			return ECardServiceName.kse.name;
		} else if (clazz.equals(ISasService.class)) {
			return ECardServiceName.sas.name;
		} else if (clazz.equals(IRezService.class)) {
			return ECardServiceName.rez.name;
		} else if (clazz.equals(IElgaadService.class)) {
			return ECardServiceName.elgaad.name;
		}
		return null;
	}
	
	//Liefert die Releaseversion der uebergebenen Service-Class
	private static <T> Integer getEcardServiceVersionForServiceClass(Class<T> clazz) {
		// Callers that unbox this result into an int (getService) must pass one of the listed
		// interfaces, because any other class yields null here.
		if (clazz.equals(IBaseService.class)) {
			return ECardServiceName.base.version;
		} else if (clazz.equals(IAuthService.class)) {
			return ECardServiceName.auth.version;
		} else if (clazz.equals(IGinaService.class)) {
			return ECardServiceName.gina.version;
		} else if (clazz.equals(IAumService.class)) {
			return ECardServiceName.aum.version;
		} else if (clazz.equals(IAbsService.class)) {
			return ECardServiceName.abs.version;
		} else if (clazz.equals(IVdasService.class)) {
			return ECardServiceName.vdas.version;
		} else if (clazz.equals(IFdasService.class)) {
			return ECardServiceName.fdas.version;
		} else if (clazz.equals(IKseService.class)) {
			return ECardServiceName.kse.version;
		} else if (clazz.equals(ISasService.class)) {
			return ECardServiceName.sas.version;
		} else if (clazz.equals(IRezService.class)) {
			return ECardServiceName.rez.version;
		} else if (clazz.equals(IElgaadService.class)) {
			return ECardServiceName.elgaad.version;
		}
		return null;
	}
	
	//Liefert zur uebergebenen Service-Class den passenden ECardService
	private static <T> T getEcardServiceForServiceClass(Class<T> clazz) {
		// Each call builds a new generated service object and takes its port, so timeouts and
		// headers set on one returned port do not affect another. The unchecked cast relies on the
		// port implementing T.
		if (clazz.equals(IBaseService.class)) {
			return (T) new BaseService().getBase16();
		} else if (clazz.equals(IAuthService.class)) {
			return (T) new AuthService().getAuth1();
		} else if (clazz.equals(IGinaService.class)) {
			return (T) new GinaService().getGina1();
		} else if (clazz.equals(IAumService.class)) {
			return (T) new AumService().getAum8();
		} else if (clazz.equals(IAbsService.class)) {
			return (T) new AbsService().getAbs12();
		} else if (clazz.equals(IVdasService.class)) {
			return (T) new VdasService().getVdas16();
		} else if (clazz.equals(IFdasService.class)) {
			return (T) new FdasService().getFdas1();
		} else if (clazz.equals(IKseService.class)) {
			return (T) new KseService().getKse19();
		} else if (clazz.equals(ISasService.class)) {
			return (T) new SasService().getSas12();
		} else if (clazz.equals(IRezService.class)) {
			return (T) new RezService().getRez1();
		} else if (clazz.equals(IElgaadService.class)) {
			return (T) new ElgaadService().getElgaad7();
		}
		return null;
	}


	/**
	 * null or any value outside 0–3 leaves modus null, and setEndpointURL then refuses https
	 * endpoints. Example: systemModus 1 gives TEST.
	 */
	public ECardServiceProvider(Byte systemModus) {

		if (systemModus == null) modus = null;
		else if (systemModus == 0) modus = ECardModus.PRODUCTION;
		else if (systemModus == 1) modus = ECardModus.TEST;
		else if (systemModus == 2) modus = ECardModus.SOAPUI;
		else if (systemModus == 3) modus = ECardModus.SIMULATION;
		else modus = null;
	}

	public ECardModus getModus() {
		return modus;
	}

	/**
	 * Inverse of the constructor mapping; a null modus returns null.
	 */
	public Byte getModusAsByte() {
		if (modus == ECardModus.PRODUCTION) return (byte) 0;
		else if (modus == ECardModus.TEST) return (byte) 1;
		else if (modus == ECardModus.SOAPUI) return (byte) 2;
		else if (modus == ECardModus.SIMULATION) return (byte) 3;
		else return null;
	}
	
	public ServiceManager getServiceManager() {
		
		// Created on the first call and reused afterwards.
		if (serviceManager == null) {
			
			serviceManager = new ServiceManager();
		}
		return serviceManager;
	}

	public ProduktInfo getProduktInfo() {

		if (produktInfo == null) {

			// Built once, so the product version comes from getProductVerion at the first call and
			// later changes to it are not picked up.
			produktInfo = new ProduktInfo();
			produktInfo.setHerstellerId("<HERSTELLER_ID>");
			produktInfo.setProduktId(803101);
			produktInfo.setProduktVersion(getProductVerion());
		}
		return  produktInfo;
	}
	
	//Liefert True, falls die ECard-Dienste verfuegbar sind, False sonst
	public Boolean servicesAvailable() {
		// Triggers the service-manager lookup if the list is not cached yet, so this can make a
		// network call. An empty list still counts as available.
		return getServices() != null;
	}

	//Loescht den Cache der ECardServices
	public void resetServiceCache() {

		// Only the service list is dropped; the ServiceManager is kept, and the next getServices
		// call queries again.
		services = null;
	}

	//Liefert die Liste der ECardServices
	public List<Service> getServices() {

		if (services == null) {
			   
			ServiceManager serviceManager = getServiceManager();
			IServiceManager servicemanager1 = serviceManager.getServicemanager1();
			// Returns early, leaving services null, when the service-manager URL is null, lacks
			// the http prefix, or is https without a usable SSL factory.
			if (!setEndpointURL(servicemanager1, getServicemanagerURL())) return null;

			LOG.info("Try to initialize ECard-ServiceManager service with URL {} ...", getServicemanagerURL());

			try {

				setEndpointURL(servicemanager1, getServicemanagerURL());
				LOG.debug("EndpointURL set to {}", getServicemanagerURL());
				// A 15 s request timeout and a 1 s connect timeout make the lookup fail quickly
				// when the service manager is unreachable.
				setRequestTimeout(servicemanager1, ECardRequestTimeout.kurz.val);
				LOG.debug("RequestTimeout set to {}", ECardRequestTimeout.kurz.val);
				setConnectionTimeout(servicemanager1, 1000);
				LOG.debug("ConnectionTimeout set to {}", 1000);

				// The current time in milliseconds serves as the transaction id, so two lookups in
				// the same millisecond carry the same id.
				Long id = new Date().getTime();                                        //On spec for keeping request/response-pairs together(Transaction id to be found in response)
				setTransactionID(servicemanager1, id, false);
				LOG.debug("TransactionID set to {}", id);
				
				// On success the list stays cached until resetServiceCache.
				services = servicemanager1.getServices(); //Ergibt falls vorhanden und verfuegbar eine Liste der ECardServices

				} catch (Exception e) {

					// Exceptions are logged as JSON and swallowed, and other Throwables are
					// printed to stderr. The finally block then turns any failure into a null
					// return.
					JsonObject exceptionAsJson = ECardExceptionHandler.exceptionBuilder(e).build();
					LOG.warn(exceptionAsJson.toString());

				} catch (Throwable e) {
					e.printStackTrace();

				} finally {

					if (services == null) {
						LOG.warn("... ECard-Services for URL {} not available", getServicemanagerURL());
						return null;
					} else {
						LOG.info("... ECard-ServiceManager with URL {} initialized",  getServicemanagerURL());
					}
				}
		}
		return services;
	}

	//Liefert true, falls zum Service ein oenffentlicher Endpunkt verfuegbar ist, sonst false
	public boolean onlineStatusForService(String adresse, Service service) {

		// An IOException from the status request maps to false; other runtime exceptions propagate
		// to the caller.
		try {
			return onlineStatusForService(adresse, service.getName(), service.getVersion());

		} catch (IOException e) {
		}
		return false;
	}

	public boolean onlineStatusForService(String adresse, String name, String version) throws IOException {

		//use URL, erst aufmachen, wenn auch das Zertifikat zugelassen ist
		URL url = new URL(adresse + "/" + name + "/" + version + "/status");

		// The URL is adresse followed by "/" + name + "/" + version + "/status", e.g. name "base"
		// and version "16" end in "/base/16/status". The socket factory depends on the current
		// mode.
		SSLSocketFactory sslSf = ECardTrustAndKeyStoreManager.getSSLSocketFactory(getModus());

		URLConnection urlConnection = url.openConnection();                             //Oeffnet erst jetzt die URLConnection
		// The cast needs an https address; a plain http URL yields a connection of another type.
		HttpsURLConnection httpsUrlConnection = (HttpsURLConnection) urlConnection;
		httpsUrlConnection.setSSLSocketFactory(sslSf);
		httpsUrlConnection.setRequestMethod("GET");
		httpsUrlConnection.setRequestProperty("accept", "application/json");
		httpsUrlConnection.setRequestProperty("Content-Type", "application/json");
		httpsUrlConnection.setDoOutput(true);
		httpsUrlConnection.setConnectTimeout(10000);
		httpsUrlConnection.setReadTimeout(10000);

		// getResponseCode sends the GET. Only 200 counts as online, so e.g. 204 or 503 returns
		// false.
		int responseCode = httpsUrlConnection.getResponseCode();
		httpsUrlConnection.disconnect();
		if (responseCode == HttpsURLConnection.HTTP_OK) {

			return true;
		} else {
			return false;

		}
	}
	
	//	abstract / zu ueberschreibende Methoden

	//Zu ueberschreiben
	public abstract String getServicemanagerURL();
	
	//Zu ueberschreiben
	public abstract String getProductVerion();

	//Zu ueberschreiben
	public abstract Long getECardSystemIdent();

	//Liefert Endpunkt spezifiziert durch Name und Version des aufgerufenen Dienstes
	public <T> T getService(Class<T> clazz, ECardRequestTimeout requestTimeout) throws ServiceException {

		// A fresh millisecond timestamp is the transaction id, and no ForceConfirmation header is
		// sent.
		Long transactionId = new Date().getTime();                                        //On spec for keeping request/response-pairs together(Transaction id to be found in response)
		return getService(clazz, requestTimeout, transactionId, false);
	}

	//Liefert Endpunkt spezifiziert durch Name und Version des aufgerufenen Dienstes
	public <T> T getService(Class<T> clazz, ECardRequestTimeout requestTimeout, Long transactionId, Boolean forceConfirmation) throws ServiceException {

		List<Service> services = getServices();   //Liste von ECards zugehoerige Dienste

		if (services != null) {

			// Unboxing here requires clazz to be one of the interfaces mapped in
			// getEcardServiceVersionForServiceClass.
			int releaseVersion = getEcardServiceVersionForServiceClass(clazz); //Liefert den aktuellen Release bzgl der Dienstklasse

			T obj = null;
			Service serviceForReleaseVersion = null;

			for (Service s : getServices()) {
				// Entries listed without an endpoint can never be chosen.
				if (s.getEndPointURL() == null) {                                               //Wenn kein zugehoeriger Endpunkt vorhanden ist
					continue;
				}

				// The version string must be numeric, or Integer.valueOf throws
				// NumberFormatException.
				int version = Integer.valueOf(s.getVersion());                                  //getVersion() liefert die Dienstreleaseversion

				// The first entry with the same name and exactly this release wins. With kse
				// entries for versions 18 and 19, only 19 matches ECardServiceName.kse.
				if (s.getName().equals(getEcardServiceNameForServiceClass(clazz)) && version == releaseVersion) { //Name und Versionsstatus sind noch kompatibel
					obj = getEcardServiceForServiceClass(clazz);
					serviceForReleaseVersion = s;
					break;

				}
			}

			// Wenn ein zugehoeriger Dienst gefunden wurde
			if (obj != null) {

				LOG.debug("Service: {} , Version: {}", serviceForReleaseVersion.getName(), serviceForReleaseVersion.getVersion()); //Diensterreleaseversion
				setEndpointURL(obj, serviceForReleaseVersion.getEndPointURL());
				setRequestTimeout(obj, requestTimeout.val);
				// The connect timeout is fixed at 10 s here, while the request timeout comes from
				// the caller's ECardRequestTimeout.
				setConnectionTimeout(obj, 10000);

				// A null id is replaced by the current time in milliseconds; forceConfirmation
				// must be non-null because it is unboxed in setTransactionID.
				if (transactionId == null) {
					transactionId = new Date().getTime();
				}
				setTransactionID(obj, transactionId, forceConfirmation);

				return obj;
			}
		}

		// Reached when the service list is unavailable or no entry matches the class's name and
		// version; callers get code ZS_-1 and error code -1.
		LOG.warn("ECard service {} not available", clazz.getCanonicalName());
		ServiceExceptionContent sec = new ServiceExceptionContent();
		sec.setCode("ZS_-1");
		sec.setErrorCode(-1);
		sec.setMessage("ECard-Services not available");

		throw new ServiceException("ECard-Services not available", sec);
	}

	//Liefert ueber Namen und Version den passenden ECardService
	public Service getService(ECardServiceName name) {

		List<Service> services = getServices();

		if (services != null) {
			for (Service s : getServices()) {
				// Compares the name and the parsed version via Integer.equals, so the values are
				// compared, not the boxed objects. Unlike the class-based getService, entries
				// without an endpoint are not skipped.
				if (s.getName().equals(name.name) &&  Integer.valueOf(s.getVersion()).equals(name.version)) {                          //Erster kompatibler Dienst
					return s;
				}
			}
		}
		return null;
	}

	//Liefert den zum Name und Version des ECardServices zugehoerigen Endpunkt
	public String getEndPointURL(ECardServiceName name) {

		Service service = getService(name);

		// null when no service with that name and version is listed.
		if (service != null) {                      //erster kompatibler Dienst
			return service.getEndPointURL();
		}
		return null;
	}

	//	Utilities

	private <T> void setConnectionTimeout(T obj, int val) {
		((BindingProvider) obj).getRequestContext().put("com.sun.xml.ws.connect.timeout", val);
	}

	/**
	 * These request-context keys belong to the JAX-WS reference implementation, and both timeout
	 * values are in milliseconds.
	 */
	private <T> void setRequestTimeout(T obj, int val) {
		((BindingProvider) obj).getRequestContext().put("com.sun.xml.ws.request.timeout", val);
	}

	private <T> void setTransactionID(T obj, Long val, Boolean forceConfirmation) {

		// setOutboundHeaders replaces any headers set before. With forceConfirmation the request
		// carries a ForceConfirmation header element, built from its name alone, plus
		// TransactionId holding the id in decimal.
		if(forceConfirmation) {      
		    ((WSBindingProvider) obj).setOutboundHeaders(
		    		Headers.create(new SOAPHeaderElement(new QName("ForceConfirmation"))),
					   Headers.create(new QName("TransactionId"), val.toString()));
		} else {
			 ((WSBindingProvider) obj).setOutboundHeaders(
				      Headers.create(new QName("TransactionId"), val.toString()));
			
		}
	}

	public <T> void printInboundHeader(T obj) {

		// Inbound headers are those of the last response, so they are only available after a call
		// on this port has returned.
		List<Header> headers = ((WSBindingProvider) obj).getInboundHeaders();
		for (Header header : headers) {

			LOG.info("Header of response: {} {} {}", header.getLocalPart(), header.getNamespaceURI(), header.getStringContent());
		}
	}

	/**
	 * Returns false for a null URL or one not starting with http, and for https when no SSL
	 * factory can be had. The address is put into the request context before the SSL check, so an
	 * https URL stays set on the port even when false is returned.
	 */
	private <T> Boolean setEndpointURL(T obj, String endpointURL) {                      //T ist der jeweilige Dienstetype

		BindingProvider provider = (BindingProvider) obj;
		Map<String, Object> reqContext = provider.getRequestContext();

		//Nur http- bzw. https-URLs werden akzeptiert
		if (endpointURL != null && endpointURL.startsWith(ECardConnectionType.HTTP.val)) {

			reqContext.put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, endpointURL);

			if (endpointURL.startsWith(ECardConnectionType.HTTPS.val)) {
				SSLSocketFactory csf = null;
				// A null or SIMULATION mode gets no SSL factory, so https endpoints are rejected
				// in those modes, while plain http endpoints are accepted in every mode.
				if (modus != null && modus != ECardModus.SIMULATION) {
					csf = ECardTrustAndKeyStoreManager.getSSLSocketFactory(modus);
				} else {
					LOG.warn("Modus for ECard-Backend invalid");
				}
				if (csf == null) {
					LOG.warn("Could not apply custom keystore for trust");
					return false;
				}
				// JAX-WS reference-implementation property that makes this port use the SSL
				// factory for its https connections.
				reqContext.put("com.sun.xml.ws.transport.https.client.SSLSocketFactory", csf);
			}
			return true;
		}
		LOG.warn("Empty or malformatted endpoint URL: {}", endpointURL);
		return false;
	}
}
