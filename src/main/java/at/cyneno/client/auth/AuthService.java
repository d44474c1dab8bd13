package at.cyneno.client.auth;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;

/**
 * Client of the auth service; the endpoint of each port is set per call by the service provider.
 */
@WebServiceClient(name = "AuthService", targetNamespace = "http://soap.auth.client.cyneno.at", wsdlLocation = "AuthService.wsdl")
public class AuthService extends Service {

    private final static QName SERVICE_QNAME = new QName("http://soap.auth.client.cyneno.at", "AuthService");

    public AuthService() {
        super(AuthService.class.getResource("AuthService.wsdl"), SERVICE_QNAME);
    }

    @WebEndpoint(name = "auth1")
    public IAuthService getAuth1() {
        return super.getPort(new QName("http://soap.auth.client.cyneno.at", "auth1"), IAuthService.class);
    }

}
