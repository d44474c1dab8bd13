package at.cyneno.client.base;

import javax.jws.WebMethod;
import javax.jws.WebService;

/**
 * Service endpoint interface of the base service, release 16.
 */
@WebService(name = "IBaseService", targetNamespace = "http://soap.base.client.cyneno.at")
public interface IBaseService {

    @WebMethod
    String checkStatus();

}
