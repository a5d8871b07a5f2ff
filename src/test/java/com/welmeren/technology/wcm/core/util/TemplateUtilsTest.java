/*
 * Renders FreeMarker templates through TemplateUtils, once from a file with a model and a locale
 * and once from a reader, checking the output and that a template cannot instantiate classes by
 * name.
 */
package com.welmeren.technology.wcm.core.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.StringReader;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import freemarker.template.TemplateException;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * A FreeMarker template rendered with a model.
 */
class TemplateUtilsTest {

    @TempDir
    Path tmp;

    @Test
    void templateFileIsRenderedWithTheModel() throws Exception {
        // The í is stored as UTF-8 and must come back unchanged, so the template file is read as
        // UTF-8.
        Path file = Files.write(tmp.resolve("view.ftl"), "<h1>${title}</h1>${count} not\u00edcias".getBytes(StandardCharsets.UTF_8));
        Map<String, Object> model = new HashMap<>();
        model.put("title", "News");
        // Under FreeMarker's default number format this would print as 1,234,567 in Locale.US; the
        // expected 1234567 shows that grouping is turned off.
        model.put("count", 1234567);
        StringWriter out = new StringWriter();

        TemplateUtils.renderTemplate(file.toFile(), out, model, Locale.US);

        assertEquals("<h1>News</h1>1234567 not\u00edcias", out.toString());
    }

    @Test
    void templatesCannotInstantiateClasses() {
        // ?new would create an instance of the Execute utility, which runs system commands;
        // rendering has to fail with TemplateException instead.
        StringReader template = new StringReader("<#assign e = \"freemarker.template.utility.Execute\"?new()>${e(\"id\")}");

        assertThrows(TemplateException.class,
                () -> TemplateUtils.renderTemplate("evil.ftl", template, new StringWriter(), new HashMap<>(), null));
    }
}
