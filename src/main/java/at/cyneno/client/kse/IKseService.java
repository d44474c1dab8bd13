package at.cyneno.client.kse;

import javax.jws.WebMethod;
import javax.jws.WebService;

/**
 * Service endpoint interface of the kse service, release 19.
 */
@WebService(name = "IKseService", targetNamespace = "http://soap.kse.client.cyneno.at")
public interface IKseService {

    @WebMethod
    String checkStatus();

}
