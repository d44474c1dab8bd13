package at.cyneno.client.vdas;

import javax.jws.WebMethod;
import javax.jws.WebService;

/**
 * Service endpoint interface of the vdas service, release 16.
 */
@WebService(name = "IVdasService", targetNamespace = "http://soap.vdas.client.cyneno.at")
public interface IVdasService {

    @WebMethod
    String checkStatus();

}
