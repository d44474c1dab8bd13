package com.dalmeto.ecardservices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import at.cyneno.client.Service;
import at.cyneno.client.abs.IAbsService;
import at.cyneno.client.aum.IAumService;
import at.cyneno.client.auth.IAuthService;
import at.cyneno.client.base.IBaseService;
import at.cyneno.client.base.ServiceException;
import at.cyneno.client.elgaad.IElgaadService;
import at.cyneno.client.fdas.IFdasService;
import at.cyneno.client.gina.IGinaService;
import at.cyneno.client.kse.IKseService;
import at.cyneno.client.rez.IRezService;
import at.cyneno.client.sas.ISasService;
import at.cyneno.client.vdas.IVdasService;

import com.dalmeto.ecardservices.ECardServiceProvider.ECardRequestTimeout;
import com.dalmeto.ecardservices.ECardServiceProvider.ECardServiceName;
import com.sun.xml.ws.api.message.Header;
import com.sun.xml.ws.developer.WSBindingProvider;

import java.io.StringWriter;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.xml.ws.BindingProvider;

import org.apache.log4j.Logger;
import org.apache.log4j.SimpleLayout;
import org.apache.log4j.WriterAppender;
import org.junit.BeforeClass;
import org.junit.Test;

public class ECardServiceProviderTest {

	@BeforeClass
	public static void startStandIn() throws Exception {
		StandIn.start();
	}

	private static ECardServiceProvider provider() {
		return new ECardServiceProviderExtensionTest((byte) 1, "127.0.0.1");
	}

	// A box whose service list lacks gina
	private static ECardServiceProvider providerWithoutGina() {
		return new ECardServiceProviderExtensionTest((byte) 1, "127.0.0.1") {
			@Override
			public List<Service> getServices() {
				return super.getServices().stream().filter(s -> !s.getName().equals("gina")).collect(Collectors.toList());
			}
		};
	}

	@Test
	public void servicesAreFetchedOnceUntilReset() {
		ECardServiceProvider provider = provider();
		List<Service> services = provider.getServices();

		// The gateway lists one service for every ECardServiceName, so the count equals the size
		// of the enum.
		assertEquals(ECardServiceName.values().length, services.size());
		assertTrue(provider.servicesAvailable());
		// getServices caches its list: a second call returns the very same instance. Only after
		// resetServiceCache does the next call fetch a new list.
		assertSame(services, provider.getServices());
		provider.resetServiceCache();
		assertNotSame(services, provider.getServices());
	}

	@Test
	public void servicesAreUnavailableWithoutBoxOrTrustStore() {
		assertFalse(new ECardServiceProviderExtensionTest((byte) 1, "127.0.0.2").servicesAvailable());
		assertNull(new ECardServiceProviderExtensionTest(null, "127.0.0.1").getServices());
		assertFalse(new ECardServiceProviderExtensionTest((byte) 3, "127.0.0.1").servicesAvailable());
		assertFalse(new ECardServiceProviderExtensionTest((byte) 0, "127.0.0.1").servicesAvailable());
	}

	@Test
	public void portsGetListedEndpointAndTimeouts() throws Exception {
		ECardServiceProvider provider = provider();
		Class<?>[] interfaces = { IBaseService.class, IAuthService.class, IGinaService.class, IAumService.class,
				IAbsService.class, IVdasService.class, IFdasService.class, IKseService.class, ISasService.class,
				IRezService.class, IElgaadService.class };

		for (Class<?> clazz : interfaces) {
			Map<String, Object> context = ((BindingProvider) provider.getService(clazz, ECardRequestTimeout.lang)).getRequestContext();
			String name = clazz.getSimpleName().substring(1, clazz.getSimpleName().length() - "Service".length()).toLowerCase();
			assertEquals(provider.getEndPointURL(ECardServiceName.valueOf(name)), context.get(BindingProvider.ENDPOINT_ADDRESS_PROPERTY));
			// These are request context keys of the JAX-WS reference implementation, in
			// milliseconds. The request timeout must be the value of the chosen
			// ECardRequestTimeout, and the connect timeout is expected to be 10000.
			assertEquals(ECardRequestTimeout.lang.val, context.get("com.sun.xml.ws.request.timeout"));
			assertEquals(10000, context.get("com.sun.xml.ws.connect.timeout"));
		}
	}

	@Test
	public void headersReachTheBoxAndAreLogged() throws Exception {
		ECardServiceProvider provider = provider();
		// The transaction id 4711 and the flag true are expected to become TransactionId and
		// ForceConfirmation headers. The gateway copies the request headers into its response, so
		// the inbound headers after the call show what was sent.
		IGinaService gina = provider.getService(IGinaService.class, ECardRequestTimeout.kurz, 4711L, true);
		assertTrue(gina.connectivityCheckAvailable());

		List<Header> headers = ((WSBindingProvider) gina).getInboundHeaders();
		// The gateway echoes headers in request order, so the indexes reflect the order in which
		// the provider adds them: ForceConfirmation first, then TransactionId.
		assertEquals("ForceConfirmation", headers.get(0).getLocalPart());
		assertEquals("TransactionId", headers.get(1).getLocalPart());
		assertEquals("4711", headers.get(1).getStringContent());

		StringWriter log = new StringWriter();
		WriterAppender appender = new WriterAppender(new SimpleLayout(), log);
		// A log4j appender on the provider's logger captures what printInboundHeader writes. It is
		// removed right after, so later tests do not write into this buffer; the expected line has
		// two spaces between header name and value.
		Logger.getLogger(ECardServiceProvider.class).addAppender(appender);
		provider.printInboundHeader(gina);
		Logger.getLogger(ECardServiceProvider.class).removeAppender(appender);
		assertTrue(log.toString().contains("Header of response: TransactionId  4711"));
	}

	@Test
	public void missingServiceGivesServiceException() {
		try {
			// Lookup by interface must throw when gina is missing from the list; fail is reached
			// only if no exception comes.
			providerWithoutGina().getService(IGinaService.class, ECardRequestTimeout.kurz);
			fail();
		} catch (ServiceException e) {
			assertEquals(Integer.valueOf(-1), e.getFaultInfo().getErrorCode());
			assertEquals("ZS_-1", e.getFaultInfo().getCode());
		}
	}

	@Test
	public void serviceByNameAndVersion() {
		ECardServiceProvider provider = provider();
		Service crs = provider.getService(ECardServiceName.crs);

		assertEquals("crs", crs.getName());
		assertEquals("1", crs.getVersion());
		assertEquals("https://127.0.0.1/crs/1", provider.getEndPointURL(ECardServiceName.crs));
		// Lookup by name gives null for both the Service and its endpoint when the name is missing
		// from the list, rather than throwing as lookup by interface does.
		assertNull(providerWithoutGina().getService(ECardServiceName.gina));
		assertNull(providerWithoutGina().getEndPointURL(ECardServiceName.gina));
	}

	@Test
	public void onlineStatusOfServices() throws Exception {
		ECardServiceProvider provider = provider();

		assertTrue(provider.onlineStatusForService("https://127.0.0.1", provider.getService(ECardServiceName.kse)));
		// The string overload asks the status at the given name and version. The gateway answers
		// only at the listed name/version paths and gives 404 otherwise, so version 20 of kse is
		// expected to be offline.
		assertFalse(provider.onlineStatusForService("https://127.0.0.1", "kse", "20"));
	}
}
