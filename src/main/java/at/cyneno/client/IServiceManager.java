/*
 * Declares the SOAP contract for listing services: JAX-WS builds a proxy from it, and each call
 * sends an empty getServices wrapper and unwraps the list from getServicesResponse.
 */
package at.cyneno.client;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * Service endpoint interface of the service manager, which lists the services of the box.
 */
@WebService(name = "IServiceManager", targetNamespace = "http://soap.client.cyneno.at")
@XmlSeeAlso({
    // Adds the types ObjectFactory registers to the JAXB context of this port.
    ObjectFactory.class
})
public interface IServiceManager {

    // The result element is unqualified, and the wrapper class names must match these types for
    // marshalling.
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getServices", targetNamespace = "http://soap.client.cyneno.at", className = "at.cyneno.client.GetServices")
    @ResponseWrapper(localName = "getServicesResponse", targetNamespace = "http://soap.client.cyneno.at", className = "at.cyneno.client.GetServicesResponse")
    List<Service> getServices();

}
