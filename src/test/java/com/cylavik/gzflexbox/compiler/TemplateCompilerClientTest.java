package com.cylavik.gzflexbox.compiler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.cylavik.gzflexbox.common.node.TemplateNode;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A flexbox template's XML is compiled into its node tree on the compiler's worker, and the tree
 * is kept for the template's id.
 */
@RunWith(RobolectricTestRunner.class)
public class TemplateCompilerClientTest {

    private static Template template(String id, String xml) {
        return new Template(id, new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
    }

    @Test
    public void compilesTheTemplateIntoItsNodeTreeOnce() {
        String xml = "<flex flexDirection=\"column\">"
                + "<text text=\"${data.title}\" textSize=\"14\">ignored</text>"
                + "<for list=\"${data.items}\" item=\"it\"><image url=\"${it.pic}\"/></for>"
                + "</flex>";
        TemplateNode root = TemplateCompilerClient.getInstance().compilerTemplate(template("card.xml", xml));

        assertEquals("flex", root.type);
        assertEquals("column", root.attributes.get("flexDirection"));
        assertEquals(2, root.children.size());
        TemplateNode text = root.children.get(0);
        assertEquals("text", text.type);
        assertEquals("${data.title}", text.attributes.get("text"));
        assertEquals("14", text.attributes.get("textSize"));
        assertEquals(0, text.children.size());
        assertEquals("image", root.children.get(1).children.get(0).type);

        // The same id is answered from the cache, whatever the new content.
        assertSame(root, TemplateCompilerClient.getInstance().compilerTemplate(template("card.xml", "<text/>")));
    }

    @Test
    public void aBrokenTemplateGivesNoTreeAndIsCompiledAgainLater() {
        assertNull(TemplateCompilerClient.getInstance().compilerTemplate(template("broken.xml", "<flex><text></flex>")));

        TemplateNode fixed = TemplateCompilerClient.getInstance().compilerTemplate(template("broken.xml", "<flex><text/></flex>"));
        assertNotNull(fixed);
        assertEquals("text", fixed.children.get(0).type);
    }
}
