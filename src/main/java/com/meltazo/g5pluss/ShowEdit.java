/*
 * Lists the saved accounts: each host_name row from DBhelp goes into mylist, and myAdapter draws
 * mylist as rows in the ListView. The Edit button flips editMode between odd (editing) and even
 * (normal). While editing, a tap opens EditAccount for that account and a long press asks before
 * deleting it from both the database and the list. In normal mode a tap stores the account name in
 * SharedPreferences and opens MainMemu. onCreate must find the views and attach listeners before
 * LoadLayout sizes them from the screen's pixel width and height.
 */
package com.meltazo.g5pluss;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meltazo.ip116.BaseActivity;
import com.meltazo.ip116.Meltazo;
import com.meltazo.ip116.screenLock.CGF;
import com.meltazo.ip116.screenLock.PassActivity;

import java.util.ArrayList;
import java.util.HashMap;

public class ShowEdit extends BaseActivity {
    /**
     * One entry per account row, each a map holding the host_name value under the key "name";
     * myAdapter reads it by position, so its order and size are what the ListView shows.
     */
    ArrayList<HashMap<String, String>> mylist;
    ListView listView;
    /**
     * Scratch map refilled for each cursor row in onCreate; each row gets a fresh instance so
     * entries in mylist are not shared.
     */
    HashMap<String, String> map = null;
    myAdapter adapter2;
    Resources resources;
    /**
     * Counts Edit presses; only its parity matters, so 0 and 2 mean normal mode and 1 and 3 mean
     * editing.
     */
    int editMode = 0;
    Button edit, SetPassword, addaccount,EnterIP116;
    TextView Account;
    public static int select_item = -1;
    private DBhelp dbService;
    SharedPreferences preferences2;
    /**
     * Screen pixel size recorded by LoadLayout and exposed as statics; both stay 0 until
     * LoadLayout has run once.
     */
    public static int defaultW;
    public static int defaultH;
    RelativeLayout TopBgLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.showedit);

        // Runs before the list is built, so the PassActivity it may start opens above this screen
        // while loading continues underneath.
        VerifyPassword();
        // FindViews must come before Listeners, which dereferences the buttons it assigns;
        // resources is set afterwards but is only read inside click callbacks that fire later.
        FindViews();
        Listeners();

        resources = getResources();
        adapter2 = new myAdapter(this);
        dbService = new DBhelp(ShowEdit.this);

        // 如果Hostname（）方法无法查询到数据，则隐藏edit按钮（INVISIBLE）。
        String passcode = dbService.Hostname();

        // A null name is taken as an empty account table, so the Edit button is both hidden and
        // made unclickable.
        if (passcode == null) {
            edit.setVisibility(View.INVISIBLE);
            edit.setClickable(false);
        } else {
            edit.setVisibility(View.VISIBLE);
            edit.setClickable(true);
        }

        listView = (ListView) findViewById(R.id.menuselect);
        listView.setDivider(null);

        mylist = new ArrayList<HashMap<String, String>>();
        // Each host_name value becomes one list row, in the order the cursor returns them; mylist
        // is complete before setAdapter, so the first layout already shows every account.
        Cursor cursor = dbService.select();
        // 逐行读取账号名称
        while (cursor.moveToNext()) {
            map = new HashMap<String, String>();
            String name = cursor.getString(cursor.getColumnIndex("host_name"));
            map.put("name", name);
            // 往已经实例化的mylist中添加已经封装好的map
            mylist.add(map);
        }
        cursor.close();
        dbService.close();

        listView.setAdapter(adapter2);

        ListView();
        LoadLayout();
    }

    public void VerifyPassword() {
        // The check only happens when the starting Intent carries flag=true; without the extra it
        // defaults to false and no password screen is shown.
        boolean VeriFy = this.getIntent().getBooleanExtra("flag", false);
        if (VeriFy) {
            // Saved state "1" or "2" both lead to the password screen, and the state is rewritten
            // to "2" before PassActivity starts with ONOFF "2"; any other saved value skips it.
            if ((CGF.getSaveData("PassONOFF").equals("1"))|| (CGF.getSaveData("PassONOFF").equals("2"))) {
                CGF.setSaveData("PassONOFF", "2");
                Intent intent = new Intent(Meltazo.getInstance(), PassActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("ONOFF", "2");
                intent.putExtras(bundle);
                startActivity(intent);
            }
        }
    }

    public void ListView() {
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

            @Override
            public boolean onItemLongClick(final AdapterView<?> parent,
                                           View view, final int position, long id) {
                // The account name is taken from the row's visible text, so the delete below
                // matches the database by that displayed name.
                final TextView stuName = (TextView) view.findViewById(R.id.menuselecter);
                // Long presses outside edit mode are still consumed (returns true) but do nothing.
                if (editMode % 2 == 1) {

                    AlertDialog.Builder builder = new AlertDialog.Builder(ShowEdit.this);
                    builder.setTitle(resources.getString(R.string.dialognotice));
                    builder.setMessage(resources.getString(R.string.dialogaccount));
                    builder.setPositiveButton(resources.getString(R.string.ok),new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The database row, the mylist entry and the adapter are updated
                            // together; position indexes mylist directly because getCount and
                            // getView read mylist by the same index.
                            dbService.delete(stuName.getText().toString());
                            mylist.remove(position);
                            adapter2.notifyDataSetChanged();
                            dialog.dismiss();
                            // Re-queries after each delete so the Edit button disappears once no
                            // host name remains.
                            if (dbService.Hostname() == null) {
                                edit.setVisibility(View.INVISIBLE);
                            }

                        }
                    });
                    builder.setNegativeButton(resources.getString(R.string.Cancel), new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                    builder.create().show();

                }
                return true;
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,int position, long id) {
                TextView stuName = (TextView) view.findViewById(R.id.menuselecter);

                // With editMode 1 a tap opens EditAccount with editaccount "1" and the tapped
                // name; with editMode 0 or 2 it goes to MainMemu instead.
                if (editMode % 2 == 1) {

                    Intent intent = new Intent(ShowEdit.this,EditAccount.class);
                    intent.putExtra("account", stuName.getText().toString());
                    intent.putExtra("editaccount", "1");
                    startActivity(intent);
                    finish();
                } else {
                    // 界面跳转时，将账号存储到SharedPreferences中。
                    Intent intent = new Intent(ShowEdit.this, MainMemu.class);
                    intent.putExtra("account", stuName.getText().toString());
                    preferences2 = getSharedPreferences("filename", MODE_PRIVATE);
                    // Two separate edits and commits write "name" and reset "item" to 0 in the
                    // "filename" preferences before MainMemu starts.
                    preferences2.edit().putString("name",stuName.getText().toString()).commit();
                    preferences2.edit().putInt("item", 0).commit();
                    startActivity(intent);
                    finish();
                }

            }
        });

    }

    public void FindViews() {
        edit = (Button) findViewById(R.id.edit);
        SetPassword = (Button) findViewById(R.id.editpassword);
        addaccount = (Button) findViewById(R.id.addhost);
        listView = (ListView) findViewById(R.id.menuselect);
        TopBgLayout = (RelativeLayout) findViewById(R.id.topbg);
        Account = (TextView) findViewById(R.id.account);
        EnterIP116 = (Button) findViewById(R.id.EnterIP116);
    }

    public void Listeners() {
        edit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Each press advances the counter: 0→1 shows Done (editing), 1→2 shows Edit
                // (normal), and so on.
                editMode++;
                if ((editMode % 2) == 1) {
                    edit.setText(resources.getString(R.string.Done));
                } else
                    edit.setText(resources.getString(R.string.Edit));

            }
        });

        addaccount.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ShowEdit.this, EditAccount.class);
                startActivity(intent);
                finish();
                // The label and counter are reset after finish() is requested, so this instance
                // ends in normal mode.
                edit.setText(resources.getString(R.string.Edit));
                editMode = 0;
            }
        });
        SetPassword.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ShowEdit.this, Passwordison.class);
                startActivity(intent);
                finish();
            }
        });
        // Unlike the other buttons this one does not call finish(), so this screen stays
        // underneath MainActivity.
        EnterIP116.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                Intent intent = new Intent(ShowEdit.this, com.meltazo.ip116.activity.MainActivity.class);
                startActivity(intent);

            }
        });

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Back always asks for confirmation before leaving. OK ends the app through
                // Meltazo.finishActivity().
                Dialog();

                break;

            default:

                break;
        }
        return false;
    }

    /**
     * Cancel only closes the dialog, leaving the activity as it was.
     */
    public void Dialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(ShowEdit.this);
        builder.setTitle(resources.getString(R.string.dialognotice));
        builder.setMessage(resources.getString(R.string.dialogmessage));
        builder.setPositiveButton(resources.getString(R.string.ok), new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                Meltazo.getInstance().finishActivity();

            }
        });
        builder.setNegativeButton(resources.getString(R.string.Cancel), new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.create().show();

    }

    public void LoadLayout() {
        // Reads the current display size in pixels; every size and margin below is derived from W
        // or H through Constant.
        DisplayMetrics metrics = new DisplayMetrics();// 用于获取屏幕宽高的类
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int W = metrics.widthPixels;
        int H = metrics.heightPixels;
        defaultW = W;
        defaultH = H;

        // The title bar keeps the full width, with its height from Constant.GetHeight(96F, H);
        // Edit is centered vertically at the left edge, SetPassword at the right edge, each with a
        // 24F-based margin.
        LinearLayout.LayoutParams paramstopbg = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, Constant.GetHeight(96F, H));
        TopBgLayout.setLayoutParams(paramstopbg);

        RelativeLayout.LayoutParams paramsedit = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        paramsedit.addRule(RelativeLayout.CENTER_VERTICAL);
        paramsedit.leftMargin = Constant.GetHeight(24F, H);
        edit.setLayoutParams(paramsedit);
        Constant.setTvSty4Button(edit, Constant.tv_titlebar, R.color.color_tv_titlebar, Typeface.DEFAULT);

        RelativeLayout.LayoutParams paramseditpassword = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        paramseditpassword.addRule(RelativeLayout.CENTER_VERTICAL);
        paramseditpassword.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        paramseditpassword.rightMargin = Constant.GetHeight(24F, H);
        SetPassword.setLayoutParams(paramseditpassword);
        Constant.setTvSty4Button(SetPassword, Constant.tv_titlebar, R.color.color_tv_titlebar, Typeface.DEFAULT);

        LinearLayout.LayoutParams paramsaccount = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        //TextView
        paramsaccount.gravity = Gravity.CENTER_HORIZONTAL;
        paramsaccount.topMargin =  Constant.GetHeight(134F, H);
        Account.setLayoutParams(paramsaccount);
        Constant.setTvSty4TextView(Account, Constant.tv_title, R.color.color_tv_title, Typeface.DEFAULT_BOLD);
        //listview
        LinearLayout.LayoutParams paramslistviews = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,Constant.GetHeight(550F, H));
        paramslistviews.gravity = Gravity.CENTER;
        paramslistviews.topMargin = Constant.GetHeight(80F, H);
        listView.setLayoutParams(paramslistviews);
        //button
        LinearLayout.LayoutParams paramslistview = new LinearLayout.LayoutParams(Constant.GetWidth(560F, W), Constant.GetHeight(80F, H));
        paramslistview.gravity = Gravity.CENTER_HORIZONTAL;
        paramslistview.topMargin = Constant.GetHeight(20F, H);
        paramslistview.bottomMargin = Constant.GetHeight(110F, H);

        addaccount.setLayoutParams(paramslistview);
        // addaccount gets the bottom-button text style; EnterIP116 receives only the layout params
        // and keeps whatever text style its layout defines.
        Constant.setTvSty4Button(addaccount, Constant.tv_bottomBtn, getResources().getColor(R.color.color_tv_bottombtn), Typeface.DEFAULT);
        //enter to IP116
        EnterIP116.setLayoutParams(paramslistview);

    }

    /**
     * Doubles every single quote so the text can sit inside a quoted SQL literal, e.g. O'Neil
     * becomes O''Neil; a null str throws.
     */
    public String Strings(String str) {// 单引号带入数据库的问题
        return str.replace("'", "''");
    }

    /**
     * Adapter backed directly by mylist: getCount is its size and getItemId is simply the
     * position, so any change to mylist must be followed by notifyDataSetChanged.
     */
    class myAdapter extends BaseAdapter {
        private LayoutInflater mInflater;

        public myAdapter(Context context) {
            // Cache the LayoutInflater to avoid asking for a new one each time.
            mInflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return mylist.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            viewhodler holder;
            // Only inflate a new View when the convertView supplied by
            // ListView is null; otherwise reuse it.
            if (convertView == null) {
                holder = new viewhodler();
                // A new row is inflated only when the ListView has no recycled view; its child
                // views are looked up once and kept in a viewhodler stored as the view's tag.
                convertView = mInflater.inflate(R.layout.list, null);

                holder.data = (TextView) convertView.findViewById(R.id.menuselecter);
                holder.ListBg = (ImageView) convertView.findViewById(R.id.listbg);
                holder.Arrow = (ImageView) convertView.findViewById(R.id.arrow);
                holder.Shadow = (ImageView) convertView.findViewById(R.id.shadow);
                holder.shadowTop = convertView.findViewById(R.id.shadow_top);
                holder.shadowBottom = convertView.findViewById(R.id.shadow_bottom);

                convertView.setTag(holder);

            } else {
                holder = (viewhodler) convertView.getTag();
            }

            // String.valueOf turns a missing name into the text "null" instead of throwing.
            holder.data.setText(String.valueOf(mylist.get(position).get("name")));

            // Both shadows are reset to visible first because a recycled row may still carry the
            // visibility set for a different position.
            holder.shadowTop.setVisibility(View.VISIBLE);
            holder.shadowBottom.setVisibility(View.VISIBLE);
            // only the last item shows the bottom shadow
            if (position == mylist.size() - 1) {
                holder.shadowBottom.setVisibility(View.VISIBLE);
            } else {
                holder.shadowBottom.setVisibility(View.GONE);
            }
            // The display size is read again for every row bound, so row sizes follow the current
            // screen metrics.
            DisplayMetrics metrics = new DisplayMetrics();// 用于获取屏幕宽高的类
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
            int W = metrics.widthPixels;
            int H = metrics.heightPixels;
            //listbg
            FrameLayout.LayoutParams paramslistbg = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,Constant.GetHeight(100F, H));
            paramslistbg.gravity = Gravity.CENTER;
            holder.ListBg.setLayoutParams(paramslistbg);
            //data
            holder.data.setTextSize(18);
            holder.data.setTextColor(getResources().getColor(R.color.color_tv_item));

            FrameLayout.LayoutParams paramsdata = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,FrameLayout.LayoutParams.WRAP_CONTENT);
            paramsdata.gravity = Gravity.CENTER;
            holder.data.setLayoutParams(paramsdata);
            Constant.setTvSty4TextView(holder.data, Constant.tv_item, R.color.color_tv_item, Typeface.DEFAULT);

            //arrow
            FrameLayout.LayoutParams paramsarrow = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,FrameLayout.LayoutParams.WRAP_CONTENT);
            // The arrow sits at the right, vertically centered, with a margin from
            // Constant.GetWidth(24F, W).
            paramsarrow.gravity = Gravity.RIGHT|Gravity.CENTER_VERTICAL;
            paramsarrow.rightMargin = Constant.GetWidth(24F, W);
            holder.Arrow.setLayoutParams(paramsarrow);

            return convertView;

        }
    }

    /**
     * Holds a row's child views so getView can rebind recycled rows without repeating
     * findViewById.
     */
    class viewhodler {
        TextView data;
        ImageView ListBg;
        ImageView Arrow;
        ImageView Shadow;
        View shadowTop;
        View shadowBottom;
    }
}
