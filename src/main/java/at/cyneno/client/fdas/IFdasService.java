package at.cyneno.client.fdas;

import javax.jws.WebMethod;
import javax.jws.WebService;

/**
 * Service endpoint interface of the fdas service, release 1.
 */
@WebService(name = "IFdasService", targetNamespace = "http://soap.fdas.client.cyneno.at")
public interface IFdasService {

    @WebMethod
    String checkStatus();

}
