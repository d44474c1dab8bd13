/*
 * Holds the reply of the getServices call; JAXB writes the field directly, since access is by
 * field.
 */
package at.cyneno.client;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for getServicesResponse complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getServicesResponse", propOrder = {
    "_return"
})
public class GetServicesResponse {

    // Bound to the element return, a reserved word in Java; each element becomes one Service, in
    // order.
    @XmlElement(name = "return")
    protected List<Service> _return;

}
