/*
 * Sets the GL clear color from four stored channels and clears the color buffer at the start of
 * a(float), then calls i().a(), e() and b(delta) in that order; setClearColor only changes the
 * color used by later a(float) calls.
 */
package me.minono.time.choose.game;

import com.badlogic.gdx.Screen;
import com.badlogic.gdx.f.a.g;
import com.badlogic.gdx.utils.viewport.Viewport;

public class BackgroundStage extends g implements Screen {

    public BackgroundStage(Viewport viewport) {
        super(viewport);
    }

    private float red=0f, green=0f, blue=0f, alpha=1f;
    private int clearMask = 16384; // GL_COLOR_BUFFER_BIT

    @Override
    public void a(float delta) {
        com.badlogic.gdx.g.g.glClearColor(red, green, blue, alpha);
        com.badlogic.gdx.g.g.glClear(clearMask);
        i().a();
        e();
        b(delta);
    }

    public void setClearColor(int red, int green, int blue, float alpha) {
        // Scales a 0–255 channel into the 0–1 range glClearColor takes by multiplying by about
        // 1/255, so 128 becomes 0.50195 and 255 becomes 0.99998, just under 1.
        this.red = red*0.0039215f;
        this.green = green*0.0039215f;
        this.blue = blue*0.0039215f;
        this.alpha = alpha;
    }

    @Override
    public void a_(int width, int height) {
        i().a(width, height, false);
    }

    @Override
    public void m_() {

    }

    @Override
    public void b() {

    }

    @Override
    public void b(float dt) {
        super.b(dt);
    }

    @Override
    public void a() {

    }

    /**
     * Keeps the color fully opaque by passing alpha 1.
     */
    public void setClearColor(int red, int green, int blue) {
        setClearColor(red, green, blue, 1.0f);
    }

    @Override
    public void c() {
        super.c();
    }

    @Override
    public void d() {

    }

    @Override
    public void e() {
        super.e();
    }
}
