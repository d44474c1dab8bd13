package at.cyneno.client.gina;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for getCardReaders complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getCardReaders")
public class GetCardReaders {

}
