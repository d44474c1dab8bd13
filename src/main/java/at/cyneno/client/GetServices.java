package at.cyneno.client;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for getServices complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getServices")
public class GetServices {

}
