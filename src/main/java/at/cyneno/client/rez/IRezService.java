package at.cyneno.client.rez;

import javax.jws.WebMethod;
import javax.jws.WebService;

/**
 * Service endpoint interface of the rez service, release 1.
 */
@WebService(name = "IRezService", targetNamespace = "http://soap.rez.client.cyneno.at")
public interface IRezService {

    @WebMethod
    String checkStatus();

}
