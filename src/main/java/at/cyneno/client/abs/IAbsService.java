package at.cyneno.client.abs;

import javax.jws.WebMethod;
import javax.jws.WebService;

/**
 * Service endpoint interface of the abs service, release 12.
 */
@WebService(name = "IAbsService", targetNamespace = "http://soap.abs.client.cyneno.at")
public interface IAbsService {

    @WebMethod
    String checkStatus();

}
