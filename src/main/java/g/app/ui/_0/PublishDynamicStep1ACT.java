/*
 * The first step of publishing a post. It takes the detail text, passes it to step 2 as the "DATA"
 * extra and then finishes, so going back from step 2 does not return here.
 */
package g.app.ui._0;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import g.api.tools.T;
import g.app.databinding.Act0PublishDynamicStep1Binding;
import g.support.app.bind.BindACT;

public class PublishDynamicStep1ACT extends BindACT<Act0PublishDynamicStep1Binding> {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        bind.btNext.setOnClickListener(v -> {
            doNext();
        });
    }

    private void doNext() {
        String detail = bind.etDetail.getText().toString();
        // Empty text is rejected, and the field's hint is shown as the toast message.
        if(T.isEmpty(detail)){
            T.showToast(this,bind.etDetail.getHint().toString());
            return;
        }

        Intent intent = new Intent(this, PublishDynamicStep2ACT.class);
        intent.putExtra("DATA",detail);
        startActivity(intent);
        finish();
    }
}
