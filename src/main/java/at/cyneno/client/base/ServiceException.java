package at.cyneno.client.base;

import javax.xml.ws.WebFault;

/**
 * Fault of the ECard services; its detail is a {@link ServiceExceptionContent}.
 */
@WebFault(name = "ServiceException", targetNamespace = "http://exceptions.soap.base.client.cyneno.at")
public class ServiceException extends Exception {

    private ServiceExceptionContent faultInfo;

    public ServiceException(String message, ServiceExceptionContent faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public ServiceExceptionContent getFaultInfo() {
        return faultInfo;
    }

}
