// Stand-in for Minecraft: GuiGraphics, the renderer. It draws nothing: each draw call prints one
// line with what it would draw and where, after the pose's translation.
package net.minecraft;

import com.mojang.blaze3d.pipeline.RenderPipeline;

import java.io.PrintStream;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.joml.Matrix3x2fStack;
import org.joml.Vector2f;

public class class_332 {
    private final PrintStream out;
    private final Matrix3x2fStack pose = new Matrix3x2fStack(16);

    public class_332(PrintStream out) {
        this.out = out;
    }

    public Matrix3x2fStack method_51448() {
        return pose;
    }

    /** blitSprite: a sprite of the GUI atlas. A sprite of the mod's namespace without its PNG is missing. */
    public void method_52706(RenderPipeline pipeline, class_2960 sprite, int x, int y, int width, int height) {
        String png = "assets/" + sprite.namespace() + "/textures/gui/sprites/" + sprite.path() + ".png";
        boolean missing = sprite.namespace().equals("pguidevanilla") && class_332.class.getClassLoader().getResource(png) == null;
        out.println("sprite " + sprite + at(x, y) + " " + width + "x" + height + (missing ? " (missing)" : ""));
    }

    /** blit: a region of a texture. */
    public void method_25290(RenderPipeline pipeline, class_2960 texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        out.println("texture " + texture + at(x, y) + " " + width + "x" + height);
    }

    /** renderItem. */
    public void method_51427(class_1799 stack, int x, int y) {
        out.println("item " + stack + at(x, y));
    }

    /** setTooltipForNextFrame: a tooltip's lines, each with its colour. */
    public void method_64038(class_327 font, List<class_2561> lines, Optional<class_5632> image, int x, int y) {
        out.println("tooltip" + at(x, y) + ": " + lines.stream().map(class_332::styled).collect(Collectors.joining(" | ")));
    }

    /** drawString. */
    public void drawString(class_327 font, class_2561 text, int x, int y) {
        out.println("text " + styled(text) + at(x, y));
    }

    /** The screen's blurred, dimmed background. */
    public void fillBackground(int width, int height) {
        out.println("background" + at(0, 0) + " " + width + "x" + height);
    }

    private static String styled(class_2561 text) {
        String colour = text instanceof class_5250 m && m.style != null ? "(" + m.style.colour + ")" : "";
        return colour + "\"" + text.getString() + "\"";
    }

    private String at(int x, int y) {
        Vector2f p = pose.transformPosition(x, y, new Vector2f());
        return " at " + Math.round(p.x) + "," + Math.round(p.y);
    }
}
