package at.cyneno.client;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;

/**
 * Client of the service manager; the endpoint of each port is set per call by the service provider.
 */
@WebServiceClient(name = "ServiceManager", targetNamespace = "http://soap.client.cyneno.at", wsdlLocation = "ServiceManager.wsdl")
public class ServiceManager extends Service {

    private final static QName SERVICE_QNAME = new QName("http://soap.client.cyneno.at", "ServiceManager");

    public ServiceManager() {
        super(ServiceManager.class.getResource("ServiceManager.wsdl"), SERVICE_QNAME);
    }

    @WebEndpoint(name = "servicemanager1")
    public IServiceManager getServicemanager1() {
        return super.getPort(new QName("http://soap.client.cyneno.at", "servicemanager1"), IServiceManager.class);
    }

}
