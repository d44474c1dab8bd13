package com.dalmeto.ecardservices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.json.JsonObject;
import javax.json.JsonValue;

import org.junit.BeforeClass;
import org.junit.Test;

public class ECardCCSHandlerTest {

	/**
	 * Calling start once per class is enough, because StandIn keeps the process in a static field
	 * and returns early once it runs. The trust store properties are still set on every call.
	 */
	@BeforeClass
	public static void startStandIn() throws Exception {
		StandIn.start();
	}

	private static ECardCCSHandler handler(String ip) {
		return new ECardCCSHandler(new ECardServiceProviderExtensionTest((byte) 1, ip));
	}

	@Test
	public void checkOfKnownVpnrSucceeds() {
		// The details of a reader answer 200 only when the gateway finds a reader whose id, ip and
		// vpnr all match. So VPNR must be the vpnr the gateway's readers were listed with, and the
		// count of 2 below is the number of those readers.
		JsonObject result = handler("127.0.0.1").check(StandIn.VPNR);

		assertEquals("success", result.getString("status"));
		JsonObject ccs = result.getJsonObject("ccs");
		assertEquals(3, ccs.getJsonArray("services").size());
		for (JsonValue service : ccs.getJsonArray("services")) {
			assertEquals(200, service.asJsonObject().getInt("responseCode"));
			assertEquals("127.0.0.1", service.asJsonObject().getString("ip"));
		}
		JsonObject crs = result.getJsonObject("crs");
		assertEquals(2, crs.getJsonArray("response").size());
		for (JsonValue reader : crs.getJsonArray("response")) {
			// 301 is the redirect to https that the gateway's plain HTTP listener at each reader's
			// checkIp sends. The handler is expected to record it as the lanccr response code.
			assertEquals(301, reader.asJsonObject().getJsonObject("lanccr").getInt("responseCode"));
			assertEquals(200, reader.asJsonObject().getJsonObject("details").getInt("responseCode"));
		}
	}

	@Test
	public void checkWithoutBoxFails() {
		JsonObject result = handler("127.0.0.2").check(StandIn.VPNR);

		assertEquals("fail", result.getString("status"));
		// The message is expected to carry the same -1 and ZS_-1 that ECardServiceProviderTest
		// expects in the fault info of a ServiceException for a service that cannot be reached.
		assertTrue(result.getJsonObject("ccs").getString("responseMessage").startsWith("GINA-Service not available: -1(ZS_-1)"));
		assertEquals("CRS not available", result.getJsonObject("crs").getString("responseMessage"));
	}

	@Test
	public void crsWithoutVpnrChecksReadersOnly() {
		// With a null vpnr the handler is expected to skip the details request, so no reader entry
		// may hold a details key.
		JsonObject crs = handler("127.0.0.1").getStatusCRS(null);

		assertEquals("success", crs.getString("status"));
		for (JsonValue reader : crs.getJsonArray("response")) {
			assertFalse(reader.asJsonObject().containsKey("details"));
		}
	}
}
