package at.cyneno.client.sas;

import javax.jws.WebMethod;
import javax.jws.WebService;

/**
 * Service endpoint interface of the sas service, release 12.
 */
@WebService(name = "ISasService", targetNamespace = "http://soap.sas.client.cyneno.at")
public interface ISasService {

    @WebMethod
    String checkStatus();

}
