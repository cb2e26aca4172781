/*
 * Renderer whose render method has an empty body, so calling it draws and changes nothing.
 */
package app.border.draw;

import app.coroutine2.RenderInput;
import app.coroutine2.RenderOutput;

public final class OutlineRenderer extends BaseRenderer {
    public OutlineRenderer() {
    }

    @Override
    public final void render(RenderInput input, RenderSource source, RenderOutput output, boolean flag) {
    }
}
