package at.cyneno.client.auth;

import javax.jws.WebMethod;
import javax.jws.WebService;

/**
 * Service endpoint interface of the auth service, release 1.
 */
@WebService(name = "IAuthService", targetNamespace = "http://soap.auth.client.cyneno.at")
public interface IAuthService {

    @WebMethod
    String checkStatus();

}
