/*
 * Checks that the JAXB object factories of three packages wrap their request objects in elements
 * with the declared namespace and local name. Each element is marshalled into a DOM tree, and the
 * root element is read back.
 */
package at.cyneno.client;

import static org.junit.Assert.assertEquals;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.transform.dom.DOMResult;

import org.junit.Test;
import org.w3c.dom.Element;

public class ObjectFactoryTest {

	/**
	 * Builds the JAXB context from the given factory class and marshals into a DOMResult created
	 * without a node. The marshaller then creates a new Document, so the cast holds, and its
	 * document element is the marshalled element itself.
	 */
	private static Element marshal(Class<?> objectFactory, JAXBElement<?> element) throws Exception {
		DOMResult result = new DOMResult();
		JAXBContext.newInstance(objectFactory).createMarshaller().marshal(element, result);
		return ((org.w3c.dom.Document) result.getNode()).getDocumentElement();
	}

	@Test
	public void elementsMarshalWithDeclaredQName() throws Exception {
		// The factory in at.cyneno.client has no sub-package segment in its namespace, unlike gina
		// and elgatsv below, whose namespaces follow the form soap.<package>.client.cyneno.at.
		Element services = marshal(ObjectFactory.class, new ObjectFactory().createGetServices(new GetServices()));
		assertEquals("http://soap.client.cyneno.at", services.getNamespaceURI());
		assertEquals("getServices", services.getLocalName());

		at.cyneno.client.gina.ObjectFactory gina = new at.cyneno.client.gina.ObjectFactory();
		// The no-argument create method builds the value object, and its one-argument overload
		// wraps that object in the JAXBElement under test. The elgatsv case follows the same
		// pattern.
		Element check = marshal(gina.getClass(), gina.createConnectivityCheckAvailable(gina.createConnectivityCheckAvailable()));
		assertEquals("http://soap.gina.client.cyneno.at", check.getNamespaceURI());
		assertEquals("connectivityCheckAvailable", check.getLocalName());

		at.cyneno.client.elgatsv.ObjectFactory elgatsv = new at.cyneno.client.elgatsv.ObjectFactory();
		Element szenarien = marshal(elgatsv.getClass(), elgatsv.createAbfragenSzenarien(elgatsv.createAbfragenSzenarien()));
		assertEquals("http://soap.elgatsv.client.cyneno.at", szenarien.getNamespaceURI());
		assertEquals("abfragenSzenarien", szenarien.getLocalName());
	}
}
