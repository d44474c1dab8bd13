package com.dalmeto.ecardservices;

import com.dalmeto.ecardservices.ECardServiceProvider.ECardModus;

import java.io.File;
import java.security.KeyStore;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ECardTrustAndKeyStoreManager {

	private static final Logger LOG = LoggerFactory.getLogger(ECardTrustAndKeyStoreManager.class);

	/**
	 * The trust store of a modus is a setting: the system property "ecard.truststore.MODUS" holds
	 * its path, "ecard.truststore.MODUS.password" its password, e.g. ecard.truststore.TEST.
	 * Returns null for a null modus, for SIMULATION, and when no store is set or it is unreadable.
	 */
	public static SSLSocketFactory getSSLSocketFactory(ECardModus modus) {

		if (modus == null || modus == ECardModus.SIMULATION) return null;

		String property = "ecard.truststore." + modus.name();
		String location = System.getProperty(property);
		if (location == null) {
			LOG.warn("No trust store set for modus {} ({})", modus, property);
			return null;
		}

		try {
			//Vertraut den Zertifikaten des Truststores, auch dem eines Schluesseleintrags
			KeyStore trustStore = KeyStore.getInstance(new File(location), System.getProperty(property + ".password", "").toCharArray());
			TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
			tmf.init(trustStore);
			SSLContext sslContext = SSLContext.getInstance("TLS");
			sslContext.init(null, tmf.getTrustManagers(), null);
			return sslContext.getSocketFactory();

		} catch (Exception e) {
			LOG.warn("Trust store {} for modus {} not readable: {}", location, modus, e.toString());
			return null;
		}
	}
}
