/*
 * Supplies the default XML handler, reader and locator implementations for XmlFactory, each call
 * returning a new object. createXmlReader copies the factory's namespaceAware setting into the
 * reader, and SneakyThrows lets the XmlException from its state check escape unchecked.
 */
package app.xml;

import app.xml.api.XmlException;
import app.xml.api.XmlFactory;
import app.xml.api.XmlHandler;
import app.xml.api.XmlLocator;
import app.xml.api.XmlReader;
import app.xml.parser.DefaultXmlReader;
import app.xml.support.DefaultXmlHandler;
import app.xml.support.DefaultXmlLocator;

import lombok.SneakyThrows;

public class XmlReaderFactory extends XmlFactory {

    @Override
    public XmlHandler createHandler() {
        return new DefaultXmlHandler();
    }

    @Override
    @SneakyThrows
    public XmlReader createXmlReader() {
        DefaultXmlReader parser = new DefaultXmlReader();
        if (parser.depth > 0 || parser.parsing) {
            throw new XmlException("namespace support can only be set when not parsing");
        }
        parser.namespaceAware = namespaceAware;
        return parser;
    }

    @Override
    public XmlLocator createLocator() {
        return new DefaultXmlLocator();
    }

}
