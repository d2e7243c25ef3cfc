/*
 * Mutable text node for a Glance tree, holding the text, its style, a line limit and a modifier.
 * copy builds a new node with the same field values, so later field changes on one node don't
 * reach the other.
 */
package app.textstyle;

import androidx.glance.Emittable;
import androidx.glance.GlanceModifier;

import strings.StringBuilders;

/**
 * 인터페이스 Emittable을 구현하는 클래스
 */
public final class EmittableText implements Emittable {

    /**
     * Starts empty rather than null.
     */
    public String text = "";
    public TextStyle2 style;
    /**
     * This is Integer.MAX_VALUE, so the line count has no practical limit by default.
     */
    public int maxLines = 2147483647;
    public GlanceModifier modifier = GlanceModifier.Companion;

    @Override
    public void setModifier(GlanceModifier value) {
        modifier = value;
    }

    @Override
    public GlanceModifier getModifier() {
        return modifier;
    }

    @Override
    public Emittable copy() {
        EmittableText copy = new EmittableText();
        copy.modifier = this.modifier;
        copy.text = this.text;
        copy.style = this.style;
        copy.maxLines = this.maxLines;
        return copy;
    }

    @Override
    public String toString() {
        return StringBuilders.finish(new StringBuilder("EmittableText(")
                .append(text)
                .append(", style=")
                .append(style)
                .append(", modifier=")
                .append(modifier)
                .append(", maxLines="), maxLines, ')');
    }
}
