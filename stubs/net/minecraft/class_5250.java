// Stand-in for Minecraft: MutableComponent. A translatable text is resolved through the
// assets/<namespace>/lang/en_us.json files on the class path, and shows its key where none has it.
package net.minecraft;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.Reader;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

public class class_5250 implements class_2561 {
    private static Map<String, String> language;

    private final String literal;
    private final String key;
    private final List<class_2561> siblings = new ArrayList<>();
    /** The colour set with method_27692, or null. */
    public class_124 style;

    class_5250(String literal, String key) {
        this.literal = literal;
        this.key = key;
    }

    public class_5250 method_27692(class_124 format) {
        this.style = format;
        return this;
    }

    public class_5250 method_10852(class_2561 sibling) {
        siblings.add(sibling);
        return this;
    }

    @Override
    public String getString() {
        StringBuilder text = new StringBuilder(key == null ? literal : language().getOrDefault(key, key));
        for (class_2561 sibling : siblings)
            text.append(sibling.getString());
        return text.toString();
    }

    private static synchronized Map<String, String> language() {
        if (language != null)
            return language;
        language = new HashMap<>();
        try {
            for (URL root : Collections.list(class_5250.class.getClassLoader().getResources("assets"))) {
                // Read from folders on the class path; a jar's lang files are not read here.
                if (!root.getProtocol().equals("file"))
                    continue;
                try (Stream<Path> namespaces = Files.list(Path.of(root.toURI()))) {
                    for (Path lang : namespaces.map(ns -> ns.resolve("lang/en_us.json")).filter(Files::exists).toList())
                        try (Reader reader = Files.newBufferedReader(lang)) {
                            language.putAll(new Gson().fromJson(reader, new TypeToken<Map<String, String>>() {}.getType()));
                        }
                }
            }
        } catch (IOException | URISyntaxException e) {
            throw new IllegalStateException(e);
        }
        return language;
    }
}
