/*
 * Parses XML templates with dom4j and turns the element tree into a caller-defined result through
 * createNode. Each compile overload reads a document from a stream, a string or a file, then
 * converts the root element. A parse error is printed and yields null. Each instance owns its own
 * SAXReader.
 */
package com.cylavik.gzflexbox.compiler;

import java.io.File;
import java.io.InputStream;
import java.io.StringReader;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import org.dom4j.Attribute;
import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;
import org.dom4j.Node;
import org.dom4j.io.SAXReader;
import org.xml.sax.InputSource;

/**
 * 一个抽象的编译器类
 *
 * @param <T> 该编译器解析所要得到的结果类型
 */
public abstract class Compiler<T> implements NodeFactory<T> {
    private SAXReader saxReader = new SAXReader();

    /**
     * Every external entity resolves to an empty input, so DTD or entity references add no content
     * and trigger no fetch.
     */
    public Compiler() {
        // 不解析外部实体
        saxReader.setEntityResolver((publicId, systemId) -> new InputSource(new StringReader("")));
    }

    /**
     * 将输入流转换为T
     *
     * @param inputStream 输入流实例
     * @return 解析结果
     */
    public T compile(InputStream inputStream) {
        try {
            Document document = saxReader.read(inputStream);
            return transform(document.getRootElement());
        } catch (DocumentException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 将String转换为T
     *
     * @param template 字符串模板
     * @return 解析结果
     */
    public T compile(String template) {
        try {
            Document document = saxReader.read(new StringReader(template));
            return transform(document.getRootElement());
        } catch (DocumentException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 将File转换为T
     *
     * @param template 模板文件
     * @return 解析结果
     */
    public T compile(File template) {
        try {
            Document document = saxReader.read(template);
            return transform(document.getRootElement());
        } catch (DocumentException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 对于单个element，递归的处理，以便创建和填充为T类型对象
     *
     * @param element dom元素
     * @return 该元素的解析结果
     */
    private T transform(Element element) {
        // Children are converted first, depth-first, so createNode for a parent receives
        // already-built child results in document order. Attributes become a name-to-value map,
        // and toMap throws if two attributes share a name.
        return createNode(
                element.getName(),
                StreamSupport.stream(element.attributes()).collect(Collectors.toMap(Node::getName, Attribute::getValue)),
                StreamSupport.stream(element.elements()).map(this::transform).collect(Collectors.toList())
        );
    }

}
