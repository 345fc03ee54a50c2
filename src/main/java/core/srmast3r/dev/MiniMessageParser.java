/*
 * Turns a string with '&' format codes into styled text. Characters build up in a buffer; each
 * code or newline first flushes the buffer as a sibling styled with the current color and
 * modifiers, then updates that state. The end of input flushes once more.
 */
package core.srmast3r.dev;

import java.util.EnumSet;
import java.util.Set;

import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_5250;

public class MiniMessageParser {
    public static class_2561 color(String input) {
        // Empty root that collects segments as siblings; an empty input returns it unchanged.
        class_5250 result = class_2561.method_43470("");

        StringBuilder current = new StringBuilder();
        class_124 currentColor = null;
        Set<class_124> activeStyles = EnumSet.noneOf(class_124.class);

        for (int i = 0; i < input.length(); i++) {
            char c = input.charAt(i);

            // An '&' as the last character fails this test and is kept literally, so "a&" stays
            // "a&".
            if (c == '&' && i + 1 < input.length()) {
                // Procesar segmento actual
                if (!current.isEmpty()) {
                    String segment = current.toString();
                    final class_124 colorCopy = currentColor;
                    // Snapshots taken at flush time, so the style lambda sees this segment's
                    // format even after later codes change currentColor and activeStyles.
                    final Set<class_124> styleCopy = Set.copyOf(activeStyles);
                    result.method_10852(class_2561.method_43470(segment).method_27694(style -> applyStyles(style, colorCopy, styleCopy)));
                    current.setLength(0);
                }

                // The pre-increment consumes the code character; when method_544 yields null both
                // characters are dropped, so "&zHi" gives "Hi".
                char code = Character.toLowerCase(input.charAt(++i));
                class_124 format = class_124.method_544(code);
                if (format == null) continue;

                // A method_543 format replaces the color and removes every method_542 style, so
                // those must be re-sent after it; formats matching no branch change nothing.
                if (format.method_543()) {
                    currentColor = format;
                    // Reset estilos al cambiar de color
                    activeStyles.removeIf(class_124::method_542);
                } else if (format.method_542()) {
                    activeStyles.add(format);
                } else if (format == class_124.field_1070) {
                    currentColor = null;
                    activeStyles.clear();
                }
            } else if (c == '\n') {
                // Nueva línea: procesar y añadir salto
                if (!current.isEmpty()) {
                    String segment = current.toString();
                    final class_124 colorCopy = currentColor;
                    final Set<class_124> styleCopy = Set.copyOf(activeStyles);
                    result.method_10852(class_2561.method_43470(segment).method_27694(style -> applyStyles(style, colorCopy, styleCopy)));
                    current.setLength(0);
                }
                // The line break becomes its own unstyled sibling, so styling on either side stays
                // in separate segments.
                result.method_10852(class_2561.method_43470("\n"));
            } else {
                current.append(c);
            }
        }

        if (!current.isEmpty()) {
            String segment = current.toString();
            final class_124 colorCopy = currentColor;
            final Set<class_124> styleCopy = Set.copyOf(activeStyles);
            result.method_10852(class_2561.method_43470(segment).method_27694(style -> applyStyles(style, colorCopy, styleCopy)));
        }

        return result;
    }

    /**
     * Applies the color first, then maps exactly five modifier constants to their setters; any
     * other entry in modifiers is ignored.
     */
    private static class_2583 applyStyles(class_2583 base, class_124 color, Set<class_124> modifiers) {
        class_2583 styled = base;

        if (color != null) {
            styled = styled.method_10977(color);
        }

        for (class_124 f : modifiers) {
            switch (f) {
                case field_1067 -> styled = styled.method_10982(true);
                case field_1056 -> styled = styled.method_10978(true);
                case field_1073 -> styled = styled.method_30938(true);
                case field_1055 -> styled = styled.method_36140(true);
                case field_1051 -> styled = styled.method_36141(true);
                default -> {}
            }
        }

        return styled;
    }

}
