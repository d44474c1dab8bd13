/*
 * Holds the boolean answer of the gina connectivity check reply.
 */
package at.cyneno.client.gina;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for connectivityCheckAvailableResponse complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "connectivityCheckAvailableResponse", propOrder = {
    "_return"
})
public class ConnectivityCheckAvailableResponse {

    // Bound to the element return, a reserved word in Java; being primitive, it reads false if
    // absent.
    @XmlElement(name = "return")
    protected boolean _return;

}
