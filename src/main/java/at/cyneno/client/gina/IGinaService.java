/*
 * Declares the SOAP contract of the gina port: JAX-WS builds a proxy from it, and the call sends
 * an empty wrapper and returns the boolean from the response.
 */
package at.cyneno.client.gina;

import javax.jws.WebMethod;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * Service endpoint interface of the gina service, release 1.
 */
@WebService(name = "IGinaService", targetNamespace = "http://soap.gina.client.cyneno.at")
@XmlSeeAlso({
    // Adds the types ObjectFactory registers to this port's JAXB context.
    ObjectFactory.class
})
public interface IGinaService {

    // A declared fault reaches the caller as ServiceException, carrying its detail.
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "connectivityCheckAvailable", targetNamespace = "http://soap.gina.client.cyneno.at", className = "at.cyneno.client.gina.ConnectivityCheckAvailable")
    @ResponseWrapper(localName = "connectivityCheckAvailableResponse", targetNamespace = "http://soap.gina.client.cyneno.at", className = "at.cyneno.client.gina.ConnectivityCheckAvailableResponse")
    boolean connectivityCheckAvailable() throws ServiceException;

}
