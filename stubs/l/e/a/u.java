package l.e.a;

import android.widget.ImageView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

/** Stand-in for Picasso under the short name the code calls: a() the loader, a(String) a request, whose a(ImageView, callback) loads into the view. */
public final class u {
    public final Picasso picasso;

    public u(Picasso picasso) {
        this.picasso = picasso;
    }

    public static u a() {
        return new u(Picasso.get());
    }

    public Request a(String path) {
        return new Request(picasso.load(path));
    }

    public static final class Request {
        public final RequestCreator creator;

        public Request(RequestCreator creator) {
            this.creator = creator;
        }

        public void a(ImageView view, Callback callback) {
            creator.into(view, callback);
        }
    }
}
