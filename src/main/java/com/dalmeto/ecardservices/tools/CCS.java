/*
 * Command-line entry point that builds a test service provider from an IP and a mode byte, runs a
 * CCS check for the given VPNR, and logs whether the JSON status was success, followed by the full
 * result.
 */
package com.dalmeto.ecardservices.tools;

import com.dalmeto.ecardservices.ECardCCSHandler;
import com.dalmeto.ecardservices.ECardServiceProviderExtensionTest;

import javax.json.JsonObject;

import org.apache.log4j.BasicConfigurator;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CCS {

	private static final Logger LOG = LoggerFactory.getLogger(CCS.class);

	public static void main(String[] args) {
		// Sets up a default log4j console setup before the first log call, so the messages below
		// appear.
		BasicConfigurator.configure();
		if (args.length != 3) {
			LOG.info("Ungültige Argumente: Bitte IP, Modus und VPNR angeben");
			return;
		}

		final String ip = args[0];
		// Byte.valueOf throws NumberFormatException for non-numeric text or values outside
		// -128..127, such as "200".
		final Byte modusByte = Byte.valueOf(args[1]);
		final String vpnr = args[2];
		
		ECardServiceProviderExtensionTest serviceProvider = new ECardServiceProviderExtensionTest(modusByte, ip);
		ECardCCSHandler ccs = new ECardCCSHandler(serviceProvider);
		JsonObject result = ccs.check(vpnr);
		String status = result.getString("status");
		// Any status other than exactly "success" is reported as not successful.
		if("success".equals(status)) {
			LOG.info("CCS Check successful"); 
		} else {
			LOG.info("CCS Check not successful"); 
		}
		LOG.info("Result: {}", result.toString());
	}
}
