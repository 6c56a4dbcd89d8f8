package lenovo.glass;

/**
 * 眼镜主页面. The same screen as MobileMainActivity; ButterKnife finds no GlassMainActivity_ViewBinding
 * and falls back to MobileMainActivity_ViewBinding.
 */
public class GlassMainActivity extends MobileMainActivity {
}
