package at.cyneno.client.gina;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for cardReader complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "cardReader")
public class CardReader {

}
