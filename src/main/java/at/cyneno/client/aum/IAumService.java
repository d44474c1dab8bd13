package at.cyneno.client.aum;

import javax.jws.WebMethod;
import javax.jws.WebService;

/**
 * Service endpoint interface of the aum service, release 8.
 */
@WebService(name = "IAumService", targetNamespace = "http://soap.aum.client.cyneno.at")
public interface IAumService {

    @WebMethod
    String checkStatus();

}
