package at.cyneno.client.base;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;

/**
 * Client of the base service; the endpoint of each port is set per call by the service provider.
 */
@WebServiceClient(name = "BaseService", targetNamespace = "http://soap.base.client.cyneno.at", wsdlLocation = "BaseService.wsdl")
public class BaseService extends Service {

    private final static QName SERVICE_QNAME = new QName("http://soap.base.client.cyneno.at", "BaseService");

    public BaseService() {
        super(BaseService.class.getResource("BaseService.wsdl"), SERVICE_QNAME);
    }

    @WebEndpoint(name = "base16")
    public IBaseService getBase16() {
        return super.getPort(new QName("http://soap.base.client.cyneno.at", "base16"), IBaseService.class);
    }

}
