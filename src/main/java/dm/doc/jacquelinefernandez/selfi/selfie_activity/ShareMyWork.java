/*
 * Loads the saved file named by the "imagePath" extra into shareImage, and on a tap of shareButton
 * offers a file URI of it to other apps through an ACTION_SEND chooser typed image/jpeg.
 */
package dm.doc.jacquelinefernandez.selfi.selfie_activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import dm.doc.jacquelinefernandez.selfi.R;

import java.io.File;

/**
 * Shows one saved picture, whose path comes in the "imagePath" extra, and offers it to other apps.
 */
public class ShareMyWork extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_my_work);
        // The extra is required: without it getStringExtra gives null and new File(null) throws.
        final File image = new File(getIntent().getStringExtra("imagePath"));
        Picasso.with(this).load(image).into((ImageView) findViewById(R.id.shareImage));
        findViewById(R.id.shareButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("image/jpeg");
                share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(image));
                // createChooser makes the system ask which app to use each time.
                startActivity(Intent.createChooser(share, "Share via"));
            }
        });
    }
}
