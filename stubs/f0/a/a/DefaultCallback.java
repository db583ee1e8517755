// Stand-in for EasyImage's DefaultCallback (pl.aprilapps.easyphotopicker): the callbacks f0.a.a.a
// under the ImageSource spelling, so that a DefaultCallback can be handed to handleActivityResult.
package f0.a.a;

import java.io.File;

public abstract class DefaultCallback extends a {
    public abstract void c(File imageFile, ImageSource source, int type);

    public abstract void b(Exception e, ImageSource source, int type);

    public abstract void a(ImageSource source, int type);

    @Override
    public final void c(File imageFile, c source, int type) {
        c(imageFile, ImageSource.valueOf(source.name()), type);
    }

    @Override
    public final void b(Exception e, c source, int type) {
        b(e, ImageSource.valueOf(source.name()), type);
    }

    @Override
    public final void a(c source, int type) {
        a(ImageSource.valueOf(source.name()), type);
    }
}
