package at.cyneno.client.elgaad;

import javax.jws.WebMethod;
import javax.jws.WebService;

/**
 * Service endpoint interface of the elgaad service, release 7.
 */
@WebService(name = "IElgaadService", targetNamespace = "http://soap.elgaad.client.cyneno.at")
public interface IElgaadService {

    @WebMethod
    String checkStatus();

}
