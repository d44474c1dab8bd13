/*
 * Runs the main method of the CCS tool against the gateway that StandIn starts and checks only
 * what it logs through the CCS logger. A known vpnr must log success, and an unknown one a failure
 * line followed by the JSON result. Two arguments instead of three must log the usage message.
 */
package com.dalmeto.ecardservices.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dalmeto.ecardservices.StandIn;

import java.io.StringReader;
import java.io.StringWriter;

import javax.json.Json;
import javax.json.JsonObject;
import javax.json.JsonValue;

import org.apache.log4j.Logger;
import org.apache.log4j.SimpleLayout;
import org.apache.log4j.WriterAppender;
import org.junit.BeforeClass;
import org.junit.Test;

public class CCSTest {

	@BeforeClass
	public static void startStandIn() throws Exception {
		StandIn.start();
	}

	/**
	 * Collects what CCS logs while main runs. The finally block removes the appender even if main
	 * throws, so each call returns only its own log.
	 */
	private static String run(String... args) {
		StringWriter log = new StringWriter();
		WriterAppender appender = new WriterAppender(new SimpleLayout(), log);
		Logger.getLogger(CCS.class).addAppender(appender);
		try {
			CCS.main(args);
		} finally {
			Logger.getLogger(CCS.class).removeAppender(appender);
		}
		return log.toString();
	}

	@Test
	public void logsOutcomeOfCheck() {
		assertTrue(run("127.0.0.1", "1", StandIn.VPNR).contains("CCS Check successful"));

		String log = run("127.0.0.1", "1", "999");
		assertTrue(log.contains("CCS Check not successful"));
		// 8 is the length of "Result: ", so parsing starts at the first character of the JSON that
		// follows it in the log.
		JsonObject result = Json.createReader(new StringReader(log.substring(log.indexOf("Result: ") + 8))).readObject();
		assertEquals("fail", result.getString("status"));
		for (JsonValue reader : result.getJsonObject("crs").getJsonArray("response")) {
			// With vpnr 999 no reader matches in the gateway's checkDetails, which then answers
			// 404. The handler is expected to report -1 as each reader's details code.
			assertEquals(-1, reader.asJsonObject().getJsonObject("details").getInt("responseCode"));
		}
	}

	@Test
	public void logsUsageForTwoArguments() {
		assertTrue(run("127.0.0.1", "1").contains("Ungültige Argumente: Bitte IP, Modus und VPNR angeben"));
	}
}
