// Part of the stand-in backend (see Backend): the pictures and web pages that the seed names. Each
// picture path (.png, .jpg, .gif) gets a plain placeholder, one solid shape in a colour of its own;
// each page path (.html, or the field "page" of seed-me.json's table "pages") gets a plain page made
// from the title and text of the record that names it, and a video page (under /video/) says that it
// is one, as nothing is streamed here. They are made when the backend starts and kept in table
// "files" (path, data in base64, type), which Backend serves.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.imageio.ImageIO;

class Media {
    /** The fields that hold a record's title, and its text, in the order they are looked for. */
    private static final String[] TITLES = {"bt", "spmc", "bjmc", "kcjhlevelmc", "zbbt", "mc"};
    private static final String[] TEXTS = {"nr", "spms", "sjmc", "zbnr"};

    static void register(Backend b) throws IOException {
        Store s = b.store;
        Map<String, byte[]> made = new LinkedHashMap<String, byte[]>();
        JsonObject tables = s.tables();
        tables.remove("files");
        collect(tables, made);
        for (Map.Entry<String, byte[]> m : made.entrySet()) {
            if (s.find("files", "path", m.getKey()) == null) {
                JsonObject file = new JsonObject();
                file.addProperty("path", m.getKey());
                file.addProperty("data", Base64.getEncoder().encodeToString(m.getValue()));
                if (m.getValue()[0] == '<') {
                    file.addProperty("type", "text/html; charset=utf-8");
                }
                s.insert("files", file);
            }
        }
    }

    /** Makes the picture or page of each path that the record (and the records within it) names. */
    private static void collect(JsonElement e, Map<String, byte[]> made) throws IOException {
        if (e.isJsonArray()) {
            for (JsonElement item : e.getAsJsonArray()) {
                collect(item, made);
            }
        }
        if (!e.isJsonObject()) {
            return;
        }
        JsonObject record = e.getAsJsonObject();
        for (String field : record.keySet()) {
            JsonElement value = record.get(field);
            String path = value.isJsonPrimitive() ? value.getAsString() : "";
            if (!path.startsWith("/") || made.containsKey(path)) {
                collect(value, made);
            } else if (path.endsWith(".html") || "page".equals(field)) {
                made.put(path, page(path, record));
            } else if (path.matches(".*\\.(png|jpg|gif)")) {
                made.put(path, picture(path));
            }
        }
    }

    /** A plain page: the record's title and text; a video page says what it is. */
    private static byte[] page(String path, JsonObject record) {
        String title = first(record, TITLES, "");
        String text = first(record, TEXTS, title);
        StringBuilder html = new StringBuilder("<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><title>")
                .append(escape(title)).append("</title></head>\n<body><h1>").append(escape(title)).append("</h1>\n");
        if (path.startsWith("/video/")) {
            html.append("<p>视频：").append(escape(title)).append("（这里不播放视频）</p>\n");
        }
        if (!text.isEmpty()) {
            html.append("<p>").append(escape(text)).append("</p>\n");
        }
        return html.append("</body></html>\n").toString().getBytes(StandardCharsets.UTF_8);
    }

    /** The first of the fields that the record fills, other than the one given as skip; "" when none. */
    private static String first(JsonObject record, String[] fields, String skip) {
        for (String field : fields) {
            String value = Store.text(record, field);
            if (!value.isEmpty() && !value.equals(skip)) {
                return value;
            }
        }
        return "";
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /**
     * A placeholder picture: a filled circle on white. Its hue comes from the number in its name, a
     * golden-ratio step for each, turned by its folder, so that the items of a list differ.
     */
    private static byte[] picture(String path) throws IOException {
        int slash = path.lastIndexOf('/');
        String digits = path.substring(slash + 1).replaceAll("\\D", "");
        float hue = (digits.isEmpty() ? 0 : Integer.parseInt(digits)) * 0.618034f
                + (path.substring(0, slash).hashCode() & 0xff) / 256f;
        BufferedImage image = new BufferedImage(160, 120, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 160, 120);
        g.setColor(Color.getHSBColor(hue % 1f, 0.6f, 0.85f));
        g.fillOval(30, 10, 100, 100);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, path.substring(path.lastIndexOf('.') + 1), out);
        return out.toByteArray();
    }
}
