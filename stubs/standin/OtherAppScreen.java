// Stand-in for a screen of another app, which is not rebuilt here: it only says which app it
// stands for.
package standin;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class OtherAppScreen extends Activity {
    private final String app;

    protected OtherAppScreen(String app) {
        this.app = app;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText(app + " (stand-in)");
        setContentView(text);
    }
}
